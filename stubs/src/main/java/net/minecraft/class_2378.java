// Stand-in for the game's Registry (class_2378): entries by id in the order they were registered;
// an id registers once.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378() {
        this(id -> null);
    }

    /** A registry that loads an entry not registered yet on its first lookup, as a data pack's are. */
    public class_2378(Function<class_2960, T> loader) {
        this.loader = loader;
    }

    public static <T, V extends T> V method_10230(class_2378<T> registry, class_2960 id, V value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        return value;
    }

    public static <T, V extends T> V method_39197(class_2378<T> registry, class_5321<T> key, V value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public Optional<T> method_10223(class_2960 id) {
        // Unlike the game's, a lookup here may load and keep missing entries.
        return Optional.ofNullable(entries.computeIfAbsent(id, loader));
    }

    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
