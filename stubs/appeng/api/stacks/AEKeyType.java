// Stand-in for AE2's AEKeyType.
package appeng.api.stacks;

public class AEKeyType {
    private static final AEKeyType FLUIDS = new AEKeyType();

    public static AEKeyType fluids() { return FLUIDS; }
}
