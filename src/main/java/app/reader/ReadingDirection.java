/*
 * Three reading directions. Switches use the DirectionSwitchMap numbers rather than these
 * ordinals, so SCROLL is ordinal 0 here but case 3 there.
 */
package app.reader;

public enum ReadingDirection {
    SCROLL,
    LTR,
    RTL
}
