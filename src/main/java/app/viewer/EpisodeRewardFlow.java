/*
 * A flow that collects its source through an HttpErrorReporter built from the downstream
 * collector, the comic response and the view model. Index 0 selects variant 0 and any other index
 * selects variant 1. The result is either the suspension marker from the source or Unit once
 * collection ends.
 */
package app.viewer;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

public final class EpisodeRewardFlow implements kotlinx.coroutines.flow.Flow {

   public final int index;
   public final kotlinx.coroutines.flow.Flow source;
   public final ComicAndEpisodesResponse response;
   public final ComicViewerViewModel viewModel;

   public EpisodeRewardFlow(kotlinx.coroutines.flow.Flow source, ComicAndEpisodesResponse response, ComicViewerViewModel viewModel, int index) {
      this.index = index;
      this.source = source;
      this.response = response;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      Object unit = kotlin.Unit.INSTANCE;
      // The index selects the filter variant that wraps the downstream collector.
      switch (index) {
         case 0: {
            // Each collect builds a new filter, but the same response and view model objects are
            // passed every time.
            Object result = source.collect(new HttpErrorReporter(collector, response, viewModel, 0), continuation);
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
         default: {
            // Example: index -1 or 9 both reach this branch and use variant 1.
            Object result = source.collect(new HttpErrorReporter(collector, response, viewModel, 1), continuation);
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
      }
   }
}
