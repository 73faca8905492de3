/*
 * An AE2 cell handler tied to one key type. It accepts stacks whose item is a GeneralBulkCellItem
 * for which checkClass returns true given this handler's class. For those stacks it opens a
 * GeneralBulkCellInv and passes the cast function along. Shared instances below cover fluid keys
 * and all keys.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEKey;
import appeng.api.storage.cells.ICellHandler;
import appeng.api.storage.cells.ISaveProvider;

import java.util.function.Function;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class GeneralBulkCellHandler<AEKEY extends AEKey> implements ICellHandler {

    private final Class<AEKEY> clazz;
    /**
     * Converts a generic AEKey to this handler's key type; the fluid and chemical instances return
     * null for keys that don't match.
     */
    private final Function<AEKey, AEKEY> castFunction;

    public GeneralBulkCellHandler(Class<AEKEY> clazz, Function<AEKey, AEKEY> castFunction) {
        this.clazz = clazz;
        this.castFunction = castFunction;
    }

    @Override
    public @Nullable GeneralBulkCellInv<AEKEY> getCellInventory(ItemStack stack, @Nullable ISaveProvider isp) {
        // Rejected stacks get null, so AE2 can fall through to other registered handlers.
        return isCell(stack) ? new GeneralBulkCellInv<>(stack, isp, castFunction) : null;
    }

    @Override
    public boolean isCell(ItemStack stack) {
        return stack != null && stack.getItem() instanceof GeneralBulkCellItem<?> cell && cell.checkClass(clazz);
    }

    public static final GeneralBulkCellHandler<AEFluidKey> FLUID_HANDLER =
            new GeneralBulkCellHandler<>(
                    AEFluidKey.class,
                    key -> key instanceof AEFluidKey fluidKey ? fluidKey : null
            );

    public static final GeneralBulkCellHandler<AEKey> EVERYTHING_HANDLER =
            new GeneralBulkCellHandler<>(
                    AEKey.class,
                    Function.identity()
            );
}
