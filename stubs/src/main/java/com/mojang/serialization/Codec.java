// Stand-in for Mojang's serialization Codec: only the BOOL codec that the mod names.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * BOOL here encodes nothing; Mojang's reads and writes booleans.
     */
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
