// Stand-in for Applied Mekanistics' MekanismKey.
package me.ramidzkh.mekae2.ae2;

import appeng.api.stacks.AEKey;

public class MekanismKey extends AEKey {}
