// Stand-in for AE2's AEFluidKey.
package appeng.api.stacks;

public class AEFluidKey extends AEKey {}
