// Stand-in for the game's Hand (class_1268). The hand's equipment slot (method_73186) is folded into
// the hand itself.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810;

    public class_1268 method_73186() {
        return this;
    }
}
