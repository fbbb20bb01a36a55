// Host stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> map = new LinkedHashMap<>();
	public void m_128405_(String k, int v) { map.put(k, v); }
	public int m_128451_(String k) { return map.get(k) instanceof Integer i ? i : 0; }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public void m_128365_(String k, CompoundTag v) { map.put(k, v); }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * Nested tags are shared with the copy here, while CompoundTag copies them deeply.
	 */
	public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); c.map.putAll(map); return c; }
}
