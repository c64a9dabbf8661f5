/*
 * Handles taps on the viewer's bottom previous and next buttons. Mode 0 builds a Previous
 * navigation request and any other mode builds a Next one; each request carries the view's
 * matching lock flag and goes to the view's listener. After that, whether or not a listener was
 * set, it logs a click analytics event labelled with a fixed string for that button.
 */
package comic.viewer;

import android.view.View;

import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView;

import analytics.AnalyticsEvents;
import app.comic.viewer.ComicViewerNavigation;
import app.comic.viewer.Direction;
import app.listitem.PurchaseWindowItem;
import app.tracking.events.ButtonAction;

public final class BottomNavigationClickListener implements View.OnClickListener {
   /**
    * Selects the button: 0 means previous, and every other value means next.
    */
   public final int mode;
   /**
    * Bottom navigation view whose listener and lock flags are read on each click.
    */
   public final ComicViewerBottomNavigationView view;

   public BottomNavigationClickListener(ComicViewerBottomNavigationView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public void onClick(View clicked) {
      int mode = this.mode;
      ComicViewerBottomNavigationView navigationView = this.view;
      switch (mode) {
         case 0:
            li.d_2.checkNotNullParameter(navigationView, "this$0");
            ViewerEventListener listener = navigationView.listener;
            // With no listener set, navigation is skipped, but the analytics event below still
            // fires.
            if (listener != null) {
               Direction previous = Direction.Previous;
               // The previous-lock flag is carried in the navigation request.
               // The cast assumes the listener is a ViewerClickHandler; any other implementation
               // throws ClassCastException.
               ComicViewerNavigation previousNavigation = new ComicViewerNavigation(previous, ComicViewerBottomNavigationView.isPreviousLockOf(navigationView), false);
               ((ViewerClickHandler) listener).navigate(previousNavigation);
            }

            navigationView.getContext();
            navigationView.uiController.getClass();
            // The fixed label string separates this previous-button click from the next-button
            // click in analytics; the next branch uses its own label.
            PurchaseWindowItem item = new PurchaseWindowItem("이전화", 0);
            AnalyticsEvents.trackViewerEvent(ButtonAction.Click, item);
            break;
         default:
            li.d_2.checkNotNullParameter(navigationView, "this$0");
            listener = navigationView.listener;
            if (listener != null) {
               Direction next = Direction.Next;
               // The next-lock flag, mirroring the previous branch.
               ComicViewerNavigation nextNavigation = new ComicViewerNavigation(next, ComicViewerBottomNavigationView.isNextLockOf(navigationView), false);
               ((ViewerClickHandler) listener).navigate(nextNavigation);
            }

            navigationView.getContext();
            navigationView.uiController.getClass();
            item = new PurchaseWindowItem("다음화", 0);
            AnalyticsEvents.trackViewerEvent(ButtonAction.Click, item);
      }

   }
}
