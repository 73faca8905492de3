/*
 * Marks the given mod ids loaded, builds an event bus, constructs BulkCellForFluid on it and posts
 * common setup. main then inserts Long.MAX_VALUE of one fluid key twice into a fresh fluid cell
 * and prints the stored-amount component.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.config.Actionable;
import appeng.api.stacks.AEFluidKey;
import appeng.api.storage.StorageCells;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Does NeoForge's and AE2's part: loads the mod and fills a fluid cell past the long range.
 */
public class LoadMod {

    static IEventBus load(String... modIds) {
        // The ids are added before the mod is constructed, so ModList.isLoaded already sees them.
        ModList.get().ids.addAll(List.of(modIds));
        var bus = BusBuilder.builder().build();
        new BulkCellForFluid(bus, new ModContainer());
        bus.post(new FMLCommonSetupEvent());
        return bus;
    }

    public static void main(String[] args) {
        load(args);
        var stack = new ItemStack(BulkCellForFluid.MEGA_BULK_FLUID_STORAGE_CELL.get());
        var water = new AEFluidKey();
        for (int i = 0; i < 2; i++) {
            // Each pass opens a new inventory, which reads the earlier total back from the stack.
            StorageCells.getCellInventory(stack, null).insert(water, Long.MAX_VALUE, Actionable.MODULATE, null);
        }
        System.out.println(stack.get(BulkCellForFluid.STORED_AMOUNT.get()));
    }
}
