// Stand-in for the game's DamageSource (class_1282): the type of damage, what dealt it and who is
// credited with it.
package net.minecraft;

public record class_1282(class_8110 type, class_1297 source, class_1297 attacker) {
}
