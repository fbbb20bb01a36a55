// Host stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.sounds.*;

public class SoundType {
	private final List<Supplier<SoundEvent>> sounds;
	/**
	 * No volume or pitch, unlike the game.
	 */
	protected SoundType(List<Supplier<SoundEvent>> sounds) { this.sounds = sounds; }
	public SoundEvent m_56775_() { return sounds.get(0).get(); }
	public SoundEvent m_56778_() { return sounds.get(3).get(); }
	public SoundEvent m_56779_() { return sounds.get(4).get(); }
}
