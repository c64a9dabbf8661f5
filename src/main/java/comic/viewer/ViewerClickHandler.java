/*
 * Forwards a navigation request from the bottom navigation view to the fragment's viewer model.
 */
package comic.viewer;

import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView;

import app.comic.viewer.ComicViewerNavigation;

public final class ViewerClickHandler implements ViewerEventListener {
   public final ComicViewerFragment viewer;
   public final ComicViewerBottomNavigationView view;

   public ViewerClickHandler(ComicViewerFragment viewer, ComicViewerBottomNavigationView view) {
      this.viewer = viewer;
      this.view = view;
   }

   public final void navigate(ComicViewerNavigation navigation) {
      ComicViewerBottomNavigationView navigationView = this.view;
      li.d_2.checkNotNullExpressionValue(navigationView, "onClickButton");
      // The seek bar is switched off before the model is told the chosen direction, and this class
      // never turns it back on.
      navigationView.setSeekBarEnabled(false);
      this.viewer.getViewerViewModel().chooseDirection(navigation);
   }
}
