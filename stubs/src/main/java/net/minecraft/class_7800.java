// Stand-in for the game's RecipeCategory (class_7800), with the name a crafting recipe file gives it.
package net.minecraft;

public enum class_7800 {
    field_40639("equipment");

    final String name;

    class_7800(String name) {
        this.name = name;
    }
}
