/*
 * Reports the episode list's scroll position to the viewer's listener on every scroll-state
 * change, and keeps a running sum of vertical scroll deltas. Each change classifies the list as at
 * the bottom, at the top or in between. AppHelpers.scrollToPosition gets true only at the bottom,
 * and the view model's first episode flag is false only in between.
 */
package app.viewer.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;

import app.analytics2.AppHelpers;
import extensions.Extensions;

public final class EpisodeScrollListener extends RecyclerView.OnScrollListener {
   /**
    * Signed running total of dy since construction: downward scrolling adds, upward scrolling
    * subtracts, and this class only ever adds to it.
    */
   public int scrolledDistance;
   public final ScrollComicViewerView viewer;

   @Override
   public final void onScrollStateChanged(RecyclerView view, int newState) {
      Extensions.checkParameterIsNotNull(view, "view");
      boolean canScrollDown = view.canScrollVertically(1);
      ScrollComicViewerView viewer = this.viewer;
      if (!canScrollDown) {
         ScrollComicViewerListener listener = viewer.listener;
         if (listener != null) {
            AppHelpers.scrollToPosition(listener, true);
         }

         ScrollComicViewerListener current = viewer.listener;
         if (current != null) {
            // The listener must be a ScrollViewerDelegate, or this cast throws ClassCastException.
            ScrollViewerDelegate delegate = (ScrollViewerDelegate) current;
            delegate.viewerComponent.getViewModel().setEpisodeFlags(true, true);
         }
      } else if (!view.canScrollVertically(-1)) {
         ScrollComicViewerListener listener = viewer.listener;
         if (listener != null) {
            AppHelpers.scrollToPosition(listener, false);
         }

         ScrollComicViewerListener current = viewer.listener;
         if (current != null) {
            ScrollViewerDelegate delegate = (ScrollViewerDelegate) current;
            delegate.viewerComponent.getViewModel().setEpisodeFlags(true, true);
         }
      } else {
         ScrollComicViewerListener listener = viewer.listener;
         if (listener != null) {
            AppHelpers.scrollToPosition(listener, false);
         }

         ScrollComicViewerListener current = viewer.listener;
         if (current != null) {
            ScrollViewerDelegate delegate = (ScrollViewerDelegate) current;
            delegate.viewerComponent.getViewModel().setEpisodeFlags(false, true);
         }
      }

   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Extensions.checkParameterIsNotNull(recyclerView, "recyclerView");
      this.scrolledDistance += dy;
   }

   public EpisodeScrollListener(ScrollComicViewerView viewer) {
      this.viewer = viewer;
   }
}
