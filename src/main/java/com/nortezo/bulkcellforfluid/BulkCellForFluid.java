/*
 * Mod entry point. The constructor attaches the data component and item registers to the mod event
 * bus, then subscribes setup and creative-tab listeners; the appmek chemical cell is wired in only
 * when that mod is loaded. Two persistent, network-synchronised data components are declared here:
 * a BigInteger amount and an AEKey content. The fluid and everything cells are built by factories
 * on GeneralBulkCellItem, and their handlers are added to AE2's cell registry during common setup.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEKey;
import appeng.api.storage.StorageCells;

import com.mojang.logging.LogUtils;

import java.math.BigInteger;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(BulkCellForFluid.MODID)
public class BulkCellForFluid {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "bulkcellforfluid";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, MODID);

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * Uses the byte-array codecs from CodecsConstants, so amounts are not limited to the range of
     * long; cacheEncoding caches encoded results for equal values.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BigInteger>> STORED_AMOUNT = DATA_COMPONENTS.registerComponentType(
            "stored_amount",
            builder -> builder
                    .persistent(CodecsConstants.BIG_INTEGER_CODEC)
                    .networkSynchronized(CodecsConstants.BIG_INTEGER_STREAM_CODEC)
                    .cacheEncoding()
    );

    /**
     * AEKey's own codecs let one component hold a key of any AE2 key type.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<AEKey>> STORED_CONTENT = DATA_COMPONENTS.registerComponentType(
            "stored_content",
            builder -> builder
                    .persistent(AEKey.CODEC)
                    .networkSynchronized(AEKey.STREAM_CODEC)
                    .cacheEncoding()
    );

    public static final DeferredHolder<Item, GeneralBulkCellItem<AEFluidKey>> MEGA_BULK_FLUID_STORAGE_CELL =
        ITEMS.registerItem("bulk_fluid_cell", GeneralBulkCellItem::fluid);

    public static final DeferredHolder<Item, GeneralBulkCellItem<AEKey>> MEGA_BULK_EVERYTHING_STORAGE_CELL =
            ITEMS.registerItem("bulk_everything_cell", GeneralBulkCellItem::everything);


    public BulkCellForFluid(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Both registers must be on the bus before the registry events fire, otherwise the holders
        // above stay unbound and their get() calls throw.
        DATA_COMPONENTS.register(modEventBus);
        ITEMS.register(modEventBus);

        modEventBus.addListener(BulkCellForFluid::initStorageCells);

        // Only when appmek is present is AppMekModule's item register attached and its handler
        // scheduled.
        if(ModList.get().isLoaded("appmek")) {
            AppMekModule.register(modEventBus);
            modEventBus.addListener(AppMekModule::initStorageCells);
        }

        modEventBus.addListener(BulkCellForFluid::addCreative);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    private static void addCreative(final BuildCreativeModeTabContentsEvent event)
    {
        // Items go only into tabs whose id namespace is megacells; every other tab gets nothing
        // from this listener.
        if (event.getTabKey().location().getNamespace().equals("megacells")) {
            event.accept(MEGA_BULK_FLUID_STORAGE_CELL.get());
            event.accept(MEGA_BULK_EVERYTHING_STORAGE_CELL.get());

            if(ModList.get().isLoaded("appmek")){
                AppMekModule.addCreative(event);
            }
        }
    }

    private static void initStorageCells(final FMLCommonSetupEvent event){
        // enqueueWork runs both registrations on the main thread, because the setup event itself
        // runs in parallel.
        event.enqueueWork(() -> {
            StorageCells.addCellHandler(GeneralBulkCellHandler.FLUID_HANDLER);
            StorageCells.addCellHandler(GeneralBulkCellHandler.EVERYTHING_HANDLER);
        });
    }
}
