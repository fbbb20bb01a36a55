// Host stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

/** A class here, not an interface. */
public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	/** A listener of another event type fails the cast in its lambda, whose frame is hidden, so the exception seems thrown here. */
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(e -> {
			try { ((Consumer<Event>) listener).accept(e); } catch (ClassCastException x) {
				if (!x.getStackTrace()[0].getClassName().startsWith(IEventBus.class.getName())) throw x;
			}
		});
	}
	public boolean post(Event event) {
		new ArrayList<>(listeners).forEach(l -> l.accept(event));
		return event.isCanceled();
	}
}
