/*
 * Key with the id "library_collections" and a fixed Korean label, exposed through a shared
 * INSTANCE.
 */
package app.screen;

public final class LibraryCollectionsKey extends LibraryBaseKey {
    public static final LibraryCollectionsKey INSTANCE = new LibraryCollectionsKey();

    public LibraryCollectionsKey() {
        super("library_collections", "내서재_소장작품");
    }
}
