/*
 * Maps EpisodeSortOrder ordinals to switch case numbers, DESCEND to 1 and ASCEND to 2; a constant
 * missing at run time leaves its slot at 0 instead of failing.
 */
package episodelist;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$episodelist$EpisodeSortOrder;

    static {
        int[] is = new int[EpisodeSortOrder.values().length];
        try {
            is[EpisodeSortOrder.DESCEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[EpisodeSortOrder.ASCEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$episodelist$EpisodeSortOrder = is;
    }
}
