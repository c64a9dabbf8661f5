/*
 * Translates Direction ordinals to switch cases: Next to 1, Previous to 2, and any other ordinal
 * to 0.
 */
package app.comic.viewer;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$r4$Direction;

    // maps each direction's ordinal to its switch case index
    static {
        int[] mapping = new int[Direction.values().length];
        // Each catch keeps class loading from failing if that constant is missing at runtime.
        try {
            mapping[Direction.Next.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Direction.Previous.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$r4$Direction = mapping;
    }
}
