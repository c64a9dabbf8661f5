/*
 * Holds a fixed one-element integer array as a shared public constant.
 */
package app.binding;

public abstract class LayoutIds {
    public static final int[] layoutIds = {2130968764};
}
