/*
 * Keeps one key and a BigInteger amount with no upper bound for an item stack. Both are read from
 * the stack's components when the inventory is built. Every modulating change writes both back
 * through save, which also notifies the save provider when there is one. Inserts are taken in full
 * whenever the cell is empty or holds the same key. Extracts take at most what is stored and clear
 * the key once the amount reaches zero.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;

import java.math.BigInteger;
import java.util.function.Function;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * One key in any amount, kept in the stack's components.
 */
public class GeneralBulkCellInv<AEKEY extends AEKey> implements StorageCell {

    private final ItemStack stack;
    private final ISaveProvider isp;
    /**
     * A null result marks a key this cell refuses, and insert then returns 0.
     */
    private final Function<AEKey, AEKEY> castFunction;
    private AEKEY storedKey;
    private BigInteger storedAmount;

    public GeneralBulkCellInv(ItemStack stack, @Nullable ISaveProvider isp, Function<AEKey, AEKEY> castFunction) {
        this.stack = stack;
        this.isp = isp;
        this.castFunction = castFunction;
        this.storedKey = castFunction.apply(stack.get(BulkCellForFluid.STORED_CONTENT.get()));
        // An empty cell starts at zero, whatever amount component the stack carries.
        this.storedAmount = storedKey == null ? BigInteger.ZERO : stack.get(BulkCellForFluid.STORED_AMOUNT.get());
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        AEKEY key = castFunction.apply(what);
        // One key per cell.
        if (key == null || storedKey != null && !storedKey.equals(key)) {
            return 0;
        }
        if (mode == Actionable.MODULATE) {
            // The sum is kept as a BigInteger, so two inserts of Long.MAX_VALUE store 2^64 − 2
            // without overflow.
            save(key, storedAmount.add(BigInteger.valueOf(amount)));
        }
        // There is no capacity limit, so SIMULATE also reports the whole amount as accepted.
        return amount;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        if (!what.equals(storedKey)) {
            return 0;
        }
        // With 2^64 − 2 stored and Long.MAX_VALUE asked, this takes Long.MAX_VALUE and leaves 2^63
        // − 1.
        BigInteger extracted = storedAmount.min(BigInteger.valueOf(amount));
        if (mode == Actionable.MODULATE) {
            BigInteger left = storedAmount.subtract(extracted);
            // An emptied cell may take another key.
            save(left.signum() == 0 ? null : storedKey, left);
        }
        // The result never exceeds the requested long, so longValue is exact.
        return extracted.longValue();
    }

    private void save(@Nullable AEKEY key, BigInteger amount) {
        storedKey = key;
        storedAmount = amount;
        stack.set(BulkCellForFluid.STORED_CONTENT.get(), key);
        stack.set(BulkCellForFluid.STORED_AMOUNT.get(), amount);
        if (isp != null) {
            isp.saveChanges();
        }
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        if (storedKey != null) {
            // A stored 2^64 − 2 is reported as Long.MAX_VALUE.
            out.add(storedKey, storedAmount.min(BigInteger.valueOf(Long.MAX_VALUE)).longValue());
        }
    }
}
