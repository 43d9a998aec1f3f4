/*
 * Two ordinal-indexed tables for switching over KVariance, each with its own case order. The first
 * gives IN 1, INVARIANT 2 and OUT 3; the second gives INVARIANT 1, IN 2 and OUT 3.
 */
package app.variance;

import kotlin.Metadata;

import kotlin.reflect.KVariance;

@Metadata(
   mv = {1, 5, 1},
   k = 3
)
public final class VarianceSwitchMapAlt {
   public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
   // Declared without an initializer and assigned once in the static block, after the first table
   // is filled.
   public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

   static {
      KVariance inVariance = KVariance.IN;
      $SwitchMap$kotlin$reflect$KVariance[inVariance.ordinal()] = 1;
      KVariance invariant = KVariance.INVARIANT;
      $SwitchMap$kotlin$reflect$KVariance[invariant.ordinal()] = 2;
      KVariance outVariance = KVariance.OUT;
      $SwitchMap$kotlin$reflect$KVariance[outVariance.ordinal()] = 3;
      $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
      $SwitchMap$kotlin$reflect$KVariance$[invariant.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$KVariance$[inVariance.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$KVariance$[outVariance.ordinal()] = 3;
   }
}
