/*
 * Table indexed by a KVariance ordinal that gives the case number a switch over the enum uses:
 * INVARIANT 1, IN 2, OUT 3.
 */
package app.variance;

import kotlin.Metadata;

import kotlin.reflect.KVariance;

@Metadata(
   mv = {1, 5, 1},
   k = 3
)
public final class VarianceSwitchMap {
   public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

   static {
      $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
   }
}
