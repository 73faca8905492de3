// Stand-in for AE2's KeyCounter.
package appeng.api.stacks;

import java.util.HashMap;

public class KeyCounter {
    private final HashMap<AEKey, Long> amounts = new HashMap<>();

    public void add(AEKey key, long amount) { amounts.merge(key, amount, Long::sum); }

    public long get(AEKey key) { return amounts.getOrDefault(key, 0L); }
}
