// Host stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

/** A class here, not an interface. */
public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	/** A listener of another event type fails its cast in a hidden frame, seemingly here; that type is then skipped. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		Set<Class<?>> others = new HashSet<>();
		listeners.add(e -> {
			if (!others.contains(e.getClass())) try { ((Consumer<Event>) listener).accept(e); } catch (ClassCastException x) {
				if (!x.getStackTrace()[0].getClassName().startsWith(IEventBus.class.getName())) throw x;
				others.add(e.getClass());
			}
		});
	}
	public boolean post(Event event) {
		new ArrayList<>(listeners).forEach(l -> l.accept(event));
		return event.isCanceled();
	}
}
