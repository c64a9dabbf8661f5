package app.viewer;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

/**
 * Re-collects its source through an HttpErrorReporter bound to this response and view model.
 */
public final class EpisodeRewardFlow implements iq.g_2 {

   public final int index;
   public final iq.g_2 source;
   public final ComicAndEpisodesResponse response;
   public final ComicViewerViewModel viewModel;

   public EpisodeRewardFlow(iq.g_2 source, ComicAndEpisodesResponse response, ComicViewerViewModel viewModel, int index) {
      this.index = index;
      this.source = source;
      this.response = response;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(iq.h_2 collector, jn.e_2 continuation) {
      Object unit = fn.q.a;
      // The index selects the filter variant that wraps the downstream collector.
      switch (index) {
         case 0: {
            Object result = source.collect(new HttpErrorReporter(collector, response, viewModel, 0), continuation);
            // COROUTINE_SUSPENDED passes through unchanged so the caller suspends; other results
            // become unit.
            return result == kn.a_2.COROUTINE_SUSPENDED ? result : unit;
         }
         // Only index 0 gets variant 0. Every other index, including negative ones, uses variant
         // 1.
         default: {
            Object result = source.collect(new HttpErrorReporter(collector, response, viewModel, 1), continuation);
            return result == kn.a_2.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
