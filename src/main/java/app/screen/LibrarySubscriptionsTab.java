/*
 * PageEntry tracking key with a fixed id and value. INSTANCE and instance hold one shared object,
 * though the public constructor can still make others.
 */
package app.screen;

public final class LibrarySubscriptionsTab extends PageEntry {
  public static final LibrarySubscriptionsTab INSTANCE = new LibrarySubscriptionsTab();
  public static final LibrarySubscriptionsTab instance = INSTANCE;

  public LibrarySubscriptionsTab() {
    super("library_subscriptions", "내서재_찜한작품");
  }
}
