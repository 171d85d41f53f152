// Stand-in for the game's TooltipType (class_1836); the mod only passes it on.
package net.minecraft;

public interface class_1836 {
}
