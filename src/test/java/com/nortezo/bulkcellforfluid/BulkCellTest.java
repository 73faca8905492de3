/*
 * Loads the mod once with "appmek" marked loaded and drives every cell only through StorageCells,
 * so the registered handlers decide each result. The tests cover the creative tabs, a fluid cell
 * holding more than a long, the key types each cell accepts, and the BigInteger codec round trips.
 * Each open builds a new inventory, so state must survive in the stack's components.
 */
package com.nortezo.bulkcellforfluid;

import static appeng.api.config.Actionable.*;
import static com.nortezo.bulkcellforfluid.BulkCellForFluid.*;
import static org.junit.Assert.*;

import appeng.api.stacks.*;
import appeng.api.storage.StorageCells;
import appeng.api.storage.cells.StorageCell;
import io.netty.buffer.Unpooled;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;
import me.ramidzkh.mekae2.ae2.MekanismKey;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.*;
import org.junit.*;

/**
 * Cells, tabs and codecs, tried through the mod as NeoForge and AE2 run it.
 */
public class BulkCellTest {

    /**
     * One bus and one load serve every test.
     */
    private static final IEventBus BUS = LoadMod.load("appmek");

    private static StorageCell open(ItemStack stack) {
        return StorageCells.getCellInventory(stack, null);
    }

    private static long insert(Item cell, AEKey key) {
        // Each call uses a fresh stack, so the result is 1 or 0 with nothing carried over.
        return open(new ItemStack(cell)).insert(key, 1, MODULATE, null);
    }

    private static List<Item> tab(String namespace) {
        // BUS.post hands back the event, whose items are what the mod's listeners accepted for
        // that tab.
        return BUS.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>(new ResourceLocation(namespace, "cells")))).items;
    }

    @Test
    public void cellsGoIntoMegacellsTabsOnly() {
        assertEquals(List.of(MEGA_BULK_FLUID_STORAGE_CELL.get(), MEGA_BULK_EVERYTHING_STORAGE_CELL.get(),
                AppMekModule.MEGA_BULK_CHEMICAL_STORAGE_CELL.get()), tab("megacells"));
        assertEquals(List.of(), tab("minecraft"));
    }

    @Test
    public void fluidCellHoldsOneFluidPastTheLongRange() {
        var stack = new ItemStack(MEGA_BULK_FLUID_STORAGE_CELL.get());
        var water = new AEFluidKey();
        for (int i = 0; i < 2; i++) {
            open(stack).insert(water, Long.MAX_VALUE, MODULATE, null);
        }
        // In these stubs AEFluidKey compares by identity, so this is a second fluid and is
        // refused.
        assertEquals(0, open(stack).insert(new AEFluidKey(), 1, MODULATE, null));
        var counter = new KeyCounter();
        open(stack).getAvailableStacks(counter);
        // The 2^64 − 2 stored is reported capped at Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, counter.get(water));
        // Had SIMULATE taken any, the last would fall short.
        for (var mode : List.of(SIMULATE, MODULATE, MODULATE)) {
            // Two modulating takes of 2^63 − 1 empty the 2^64 − 2 stored exactly.
            assertEquals(Long.MAX_VALUE, open(stack).extract(water, Long.MAX_VALUE, mode, null));
        }
        // Emptying clears the key component, so the cell could then take another key.
        assertNull(stack.get(STORED_CONTENT.get()));
    }

    @Test
    public void eachCellTakesOnlyItsKeyTypes() {
        var chemical = new MekanismKey();
        assertEquals(0, insert(MEGA_BULK_FLUID_STORAGE_CELL.get(), chemical));
        assertEquals(1, insert(MEGA_BULK_EVERYTHING_STORAGE_CELL.get(), chemical));
        assertEquals(0, insert(AppMekModule.MEGA_BULK_CHEMICAL_STORAGE_CELL.get(), new AEFluidKey()));
        assertEquals(1, insert(AppMekModule.MEGA_BULK_CHEMICAL_STORAGE_CELL.get(), chemical));
        // An item that no handler claims yields no inventory.
        assertNull(open(new ItemStack(new Item(new Item.Properties()))));
    }

    @Test
    public void amountIsSavedAndSynced() {
        // The value is negative and beyond the long range, so both sign and size must survive.
        var amount = BigInteger.TEN.pow(20).negate();
        var codec = CodecsConstants.BIG_INTEGER_CODEC;
        assertEquals(amount, codec.decoder().apply(codec.encoder().apply(amount)).result());
        // An empty buffer must decode to an error, not to a value.
        assertNotNull(codec.decoder().apply(ByteBuffer.allocate(0)).error());
        var buf = Unpooled.buffer();
        CodecsConstants.BIG_INTEGER_STREAM_CODEC.encoder().accept(buf, amount);
        assertEquals(amount, CodecsConstants.BIG_INTEGER_STREAM_CODEC.decoder().apply(buf));
    }
}
