// Stand-in for the game's UseAction (class_1839): how an item in use is held.
package net.minecraft;

public enum class_1839 {
    NONE, field_8947
}
