// Stand-in for the game's World (class_1937): its entities, solid blocks as unit cubes, the sounds
// played in order, and a registry manager whose damage types come from the class path's data.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final List<class_238> blocks = new ArrayList<>();
    private final class_7225.class_7874 registries = new class_7225.class_7874(Map.of(class_7924.field_42534, new class_2378<>(class_8110::load)));

    public abstract boolean method_8608();

    public void setSolidBlock(int x, int y, int z) {
        blocks.add(new class_238(x, y, z, x + 1, y + 1, z + 1));
    }

    public class_7225.class_7874 method_30349() {
        return registries;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, String category, float volume, float pitch) {
        // Only the sound is kept; the game plays it at the position to nearby players other than
        // except.
        sounds.add(sound);
    }

    /** The nearest solid block on the segment, or a MISS at its end. */
    public class_3965 method_17742(class_3959 context) {
        return blocks.stream().flatMap(block -> block.method_992(context.start(), context.end()).stream())
            .min(Comparator.comparingDouble(context.start()::method_1025))
            .map(hit -> new class_3965(class_239.class_240.BLOCK, hit))
            .orElse(new class_3965(class_239.class_240.field_1333, context.end()));
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> filter) {
        return entities.stream().filter(e -> e != except && e.method_5829().intersects(box) && filter.test(e)).toList();
    }
}
