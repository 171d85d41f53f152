// Stand-in for the game's MinecraftServer, only as a mixin's target.
package net.minecraft.server;

public class MinecraftServer {
    protected void method_3735() {
    }
}
