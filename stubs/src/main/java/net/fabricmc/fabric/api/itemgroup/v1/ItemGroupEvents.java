// Stand-in for Fabric API's ItemGroupEvents: listeners kept per creative tab, which make the tab's
// entries in the order they were registered.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event());
    }

    /** The tab's entries, made by calling its listeners in the order they were registered. */
    public static List<class_1792> entries(class_5321<class_1761> tab) {
        class_1761 group = new class_1761();
        modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(group));
        return group.items;
    }

    public interface ModifyEntries {
        void modifyEntries(class_1761 entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {
            listeners.add(listener);
        }
    }
}
