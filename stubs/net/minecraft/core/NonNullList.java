// Host stand-in.
package net.minecraft.core;

/**
 * Allows null elements here, while NonNullList rejects them.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {
	public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> l = new NonNullList<>();
		l.addAll(java.util.Collections.nCopies(size, fill));
		return l;
	}
}
