/*
 * Gives each Bookmark.Viewer constant's ordinal a case number (Page 1, Scroll 2) so that a switch
 * can index this array. Any ordinal not listed keeps 0.
 */
package comic.viewer;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

// Ordinal lookup table for switches over the bookmark viewer type.
public abstract class BookmarkViewerSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer;

   static {
      int[] viewerOrdinals = new int[Bookmark.Viewer.values().length];
      // Each store has its own catch, so a constant missing at run time only leaves its slot at 0
      // and the class still initializes.
      try {
         viewerOrdinals[Bookmark.Viewer.Page.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         viewerOrdinals[Bookmark.Viewer.Scroll.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer = viewerOrdinals;
   }

   public BookmarkViewerSwitchMap() {
      super();
   }
}
