// Stand-in for NeoForge's creative tab event.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<?> tabKey;
    /**
     * NeoForge's event fills parent and search entries, not a public list.
     */
    public final ArrayList<Item> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<?> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<?> getTabKey() { return tabKey; }

    public void accept(Item item) { items.add(item); }
}
