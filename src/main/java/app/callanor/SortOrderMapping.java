package app.callanor;

/**
 * Maps each {@link SortOrder} constant to its branch index for switch statements.
 */
public abstract class SortOrderMapping {
    /**
     * Slot for each SortOrder constant's ordinal; a slot left at 0 matches no case.
     */
    public static final int[] sortOrderSwitchMap;

    static {
        int[] ordinals = new int[SortOrder.values().length];
        // A constant absent at runtime throws NoSuchFieldError, which is swallowed so the other
        // entries still fill.
        try {
            ordinals[SortOrder.ASCEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.DESCEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        sortOrderSwitchMap = ordinals;
    }
}
