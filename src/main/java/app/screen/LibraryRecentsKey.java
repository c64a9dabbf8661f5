/*
 * Key pairing the id "library_recents" with a fixed Korean label through TrackingPairBaseKey.
 */
package app.screen;

public final class LibraryRecentsKey extends TrackingPairBaseKey {
    public static final LibraryRecentsKey INSTANCE = new LibraryRecentsKey();

    public LibraryRecentsKey() {
        super("library_recents", "내서재_본작품");
    }
}
