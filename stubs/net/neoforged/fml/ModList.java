// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

import java.util.HashSet;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Writable here, while NeoForge's list comes only from loaded mods.
     */
    public final HashSet<String> ids = new HashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String id) { return ids.contains(id); }
}
