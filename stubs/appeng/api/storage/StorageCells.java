// Stand-in for AE2's StorageCells.
package appeng.api.storage;

import appeng.api.storage.cells.*;
import java.util.ArrayList;
import net.minecraft.world.item.ItemStack;

public class StorageCells {
    private static final ArrayList<ICellHandler> HANDLERS = new ArrayList<>();

    public static void addCellHandler(ICellHandler handler) { HANDLERS.add(handler); }

    public static StorageCell getCellInventory(ItemStack stack, ISaveProvider host) {
        return HANDLERS.stream().filter(handler -> handler.isCell(stack)).findFirst()
                .map(handler -> handler.getCellInventory(stack, host)).orElse(null);
    }
}
