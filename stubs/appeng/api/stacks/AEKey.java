// Stand-in for AE2's AEKey.
package appeng.api.stacks;

public abstract class AEKey {
    public static Object CODEC;
    public static Object STREAM_CODEC;
}
