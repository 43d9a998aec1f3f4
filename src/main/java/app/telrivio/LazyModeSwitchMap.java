/*
 * Maps each kotlin LazyThreadSafetyMode constant, by its ordinal, to a small case number that an
 * int switch can use.
 */
package app.telrivio;

import kotlin.LazyThreadSafetyMode;

/**
 * LazyThreadSafetyMode 的 switch 映射表
 */
public final class LazyModeSwitchMap {
    /**
     * Sized to the enum's constant count; SYNCHRONIZED, PUBLICATION and NONE get 1, 2 and 3, and
     * any other slot stays 0.
     */
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
