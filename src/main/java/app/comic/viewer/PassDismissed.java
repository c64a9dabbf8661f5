/*
 * A stateless PassBase value used through its single INSTANCE.
 */
package app.comic.viewer;

public final class PassDismissed
extends PassBase {
    public static final PassDismissed INSTANCE = new PassDismissed();
}
