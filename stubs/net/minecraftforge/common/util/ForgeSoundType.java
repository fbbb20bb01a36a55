// Host stand-in.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.*;

public class ForgeSoundType extends SoundType {
	public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent> brk, Supplier<SoundEvent> step, Supplier<SoundEvent> place,
						  Supplier<SoundEvent> hit, Supplier<SoundEvent> fall) {
		// Volume and pitch dropped; Minecraft keeps them.
		super(List.of(brk, step, place, hit, fall));
	}
}
