// Stand-in for the game's Formatting (class_124): the one text colour that the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065("gold");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
