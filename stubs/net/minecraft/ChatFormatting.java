// Host stand-in.
package net.minecraft;

/**
 * Only six of the real formatting codes exist here.
 */
public enum ChatFormatting { DARK_GRAY, GRAY, GREEN, AQUA, RED, GOLD }
