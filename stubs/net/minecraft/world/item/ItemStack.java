// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    private final Item item;
    /**
     * Starts with no components, while Minecraft's stacks also carry the item's default
     * components.
     */
    private final HashMap<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }

    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
