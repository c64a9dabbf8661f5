/*
 * Three bare constants; declared order gives ordinals 0, 1 and 2.
 */
package app.inapp.view;

public enum DisplayDecision {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD
}
