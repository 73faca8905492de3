/*
 * Registers a chemical bulk cell item for Mekanism keys from the appmek integration, plus the cell
 * handler that recognises it. Its item register must be attached to the mod bus through register.
 * The handler is added to AE2's storage cell registry during common setup, and the item is added
 * to a creative tab on request. The main mod class makes all three calls only when appmek is
 * loaded.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.storage.StorageCells;

import java.util.Set;

import me.ramidzkh.mekae2.ae2.MekanismKey;
import me.ramidzkh.mekae2.ae2.MekanismKeyType;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AppMekModule {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(BulkCellForFluid.MODID);

    /**
     * The cast function returns the key as a MekanismKey, or null for any other key type.
     */
    public static final GeneralBulkCellHandler<MekanismKey> CHEMICAL_HANDLER = new GeneralBulkCellHandler<>(
            MekanismKey.class,
            key -> key instanceof MekanismKey mekanismKey ? mekanismKey : null
    );

    private static GeneralBulkCellItem<MekanismKey> chemicalCell(Item.Properties properties) {
        return new GeneralBulkCellItem<>(properties, Set.of(MekanismKeyType.TYPE), MekanismKey.class, CHEMICAL_HANDLER);
    }

    public static final DeferredHolder<Item, GeneralBulkCellItem<MekanismKey>> MEGA_BULK_CHEMICAL_STORAGE_CELL =
        ITEMS.registerItem("bulk_chemical_cell", AppMekModule::chemicalCell);

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    static void initStorageCells(final FMLCommonSetupEvent event) {
        // Queued so the handler is added on the main thread after the parallel setup phase.
        event.enqueueWork(() ->
                StorageCells.addCellHandler(CHEMICAL_HANDLER)
        );
    }

    static void addCreative(final BuildCreativeModeTabContentsEvent event){
        event.accept(MEGA_BULK_CHEMICAL_STORAGE_CELL.get());
    }
}
