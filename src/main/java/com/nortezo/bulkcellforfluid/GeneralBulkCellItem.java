/*
 * An item that records only its key class. fluid builds one for AEFluidKey with the fluid key
 * type, and everything builds one for any AEKey with no key types.
 */
package com.nortezo.bulkcellforfluid;

import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import java.util.Set;

import net.minecraft.world.item.Item;

/**
 * A bulk cell, opened by the handler of its key class.
 */
public class GeneralBulkCellItem<AEKEY extends AEKey> extends Item {

    private final Class<AEKEY> clazz;

    public GeneralBulkCellItem(Properties properties, Set<AEKeyType> keyTypes, Class<AEKEY> clazz, GeneralBulkCellHandler<AEKEY> handler) {
        super(properties);
        this.clazz = clazz;
    }

    public static GeneralBulkCellItem<AEFluidKey> fluid(Properties properties) {
        return new GeneralBulkCellItem<>(properties, Set.of(AEKeyType.fluids()), AEFluidKey.class, GeneralBulkCellHandler.FLUID_HANDLER);
    }

    public static GeneralBulkCellItem<AEKey> everything(Properties properties) {
        return new GeneralBulkCellItem<>(properties, Set.of(), AEKey.class, GeneralBulkCellHandler.EVERYTHING_HANDLER);
    }

    public boolean checkClass(Class<?> clazz) {
        // This compares by identity, not by subtype, so an everything cell answers false for
        // AEFluidKey.class.
        return this.clazz == clazz;
    }
}
