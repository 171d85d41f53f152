// Stand-in for the game's RegistryWrapper (class_7225). Its WrapperLookup (class_7874) also stands
// in for a world's registry manager.
package net.minecraft;

import java.util.Map;

public interface class_7225 {
    final class class_7874 {
        private final Map<?, ? extends class_2378<?>> registries;

        public class_7874(Map<? extends class_5321<?>, ? extends class_2378<?>> registries) {
            this.registries = registries;
        }

        @SuppressWarnings("unchecked")
        public <T> class_2378<T> method_46762(class_5321<class_2378<T>> key) {
            class_2378<?> registry = registries.get(key);
            if (registry == null) {
                throw new IllegalStateException("Missing registry: " + key.method_29177());
            }
            return (class_2378<T>) registry;
        }

        public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
            return method_46762(key);
        }
    }
}
