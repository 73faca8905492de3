// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.function.Function;
import java.util.function.UnaryOperator;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static Items createItems(String modId) { return new Items(); }

    public static DataComponents createDataComponents(ResourceKey<?> registry, String modId) {
        return new DataComponents();
    }

    /**
     * Does nothing here, while NeoForge's version hooks the registry events on the bus.
     */
    public void register(IEventBus bus) {}

    public static class Items extends DeferredRegister<Item> {
        public <I extends Item> DeferredHolder<Item, I> registerItem(String name, Function<Item.Properties, I> factory) {
            // Builds the item at once, while NeoForge calls the factory during registration.
            return new DeferredHolder<>(factory.apply(new Item.Properties()));
        }
    }

    public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(
                String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
            return new DeferredHolder<>(builder.apply(new DataComponentType.Builder<>()));
        }
    }
}
