// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Handlers are found anew on each call, with no priority order.
     */
    public void callEvent(Object event) throws Exception {
        for(Listener l : listeners) {
            for(Method m : l.getClass().getMethods()) {
                if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(l, event);
                }
            }
        }
    }
}
