/*
 * Maps each ReadingDirection ordinal to a fixed case number for switches: LTR is 1, RTL is 2 and
 * SCROLL is 3. Each entry sits in its own try block, so a missing constant leaves its slot at 0.
 */
package app.reader;

public abstract class DirectionSwitchMap {

    public static final int[] $SwitchMap$app$reader$ReadingDirection;

    static {
        int[] map = new int[ReadingDirection.values().length];
        try {
            map[ReadingDirection.LTR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ReadingDirection.RTL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ReadingDirection.SCROLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reader$ReadingDirection = map;
    }
}
