// Stand-in for the game's ServerWorld (class_3218): the server's world, ticked by hand. Particles
// are shown only to clients, so they do nothing here.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    @Override
    public boolean method_8608() {
        return false;
    }

    public void method_65096(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public void method_14199(class_2960 particle, boolean force, boolean important, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity instanceof class_1309 living) {
                living.tick();
            }
        }
    }
}
