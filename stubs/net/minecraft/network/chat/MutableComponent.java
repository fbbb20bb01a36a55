// Host stand-in.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	MutableComponent(String text, Object... args) { this.text = text; this.args = args; }
	/**
	 * Formatting and style are ignored here, while the real calls apply them to the component.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }
	public MutableComponent m_130948_(Style style) { return this; }
	public String getString() {
		if (args.length == 0) return text;
		return text + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).collect(Collectors.joining(", ", "(", ")"));
	}
	public MutableComponent m_6881_() { return new MutableComponent(text, args); }
}
