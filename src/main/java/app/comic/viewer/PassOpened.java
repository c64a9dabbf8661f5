package app.comic.viewer;

/**
 * A stateless PassBase value used through its single INSTANCE.
 */
public final class PassOpened
extends PassBase {
    public static final PassOpened INSTANCE = new PassOpened();
}
