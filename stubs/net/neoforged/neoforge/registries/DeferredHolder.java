// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

/**
 * Holds the value directly, while NeoForge's holder looks it up once the registry is filled.
 */
public record DeferredHolder<R, T extends R>(T value) implements Supplier<T> {
    public T get() { return value; }
}
