// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

public class DataComponentType<T> {
    public static class Builder<T> extends DataComponentType<T> {
        /**
         * Codecs are ignored here, while Minecraft's builder keeps them to save and sync the
         * component.
         */
        public Builder<T> persistent(Object codec) { return this; }

        public Builder<T> networkSynchronized(Object codec) { return this; }

        public Builder<T> cacheEncoding() { return this; }
    }
}
