// Stand-in for the game's Entity (class_1297): a position, a look vector, a 0.6 by 1.8 box and a
// velocity, in a world.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public class_243 pos;
    public class_243 look = new class_243(0, 0, 1);
    public class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.pos = new class_243(x, y, z);
        world.entities.add(this);
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_33571() {
        // The eye is always 1.62 above the feet in this stub, whatever the entity, where the game
        // adds each entity's own standing eye height.
        return pos.method_1019(new class_243(0, 1.62, 0));
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public String method_5634() {
        return "neutral";
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public float method_5871() {
        return 0;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
