// Stand-in for Forge's EventBus: calls each listener whose parameter type the event is an instance of,
// HIGHEST priority first, and stops at a cancel.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Object[] listener : listeners) {
            if (listener[0] == target) {
                return;
            }
        }
        for (Method method : target.getClass().getMethods()) {
            // Methods with another parameter count are skipped silently here, where Forge throws.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                listeners.add(new Object[] { target, method });
            }
        }
    }

    public void unregister(Object target) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i)[0] == target) {
                listeners.remove(i);
            }
        }
    }

    public boolean post(Event event) {
        List<Object[]> snapshot = new ArrayList<Object[]>(listeners);
        for (EventPriority priority : EventPriority.values()) {
            for (Object[] listener : snapshot) {
                Method method = (Method) listener[1];
                // Once cancelled, no later listener runs here, while Forge still calls those with
                // receiveCanceled set.
                if (!event.isCanceled() && method.getAnnotation(SubscribeEvent.class).priority() == priority
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener[0], event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
