// Host stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;

public class SoundManager {
	public final List<SoundEvent> played = new ArrayList<>();
	/**
	 * Plays nothing and only records the event.
	 */
	public void m_120367_(SimpleSoundInstance sound) { played.add(sound.sound()); }
}
