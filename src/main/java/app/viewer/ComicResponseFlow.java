/*
 * A flow that, when collected, collects its source through an EpisodeAccessFilter made from the
 * downstream collector and the view model. Indexes 0, 1 and 2 give the same variant number, and
 * any other index, including negatives or values above 3, gives variant 3. The result is either
 * the suspension marker passed up from the source or Unit.
 */
package app.viewer;

public final class ComicResponseFlow implements kotlinx.coroutines.flow.Flow {

   public final int index;
   public final kotlinx.coroutines.flow.Flow source;
   public final ComicViewerViewModel viewModel;

   public ComicResponseFlow(kotlinx.coroutines.flow.Flow source, ComicViewerViewModel viewModel, int index) {
      this.index = index;
      this.source = source;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      Object unit = kotlin.Unit.INSTANCE;
      // The index selects the filter variant that wraps the downstream collector.
      switch (this.index) {
         case 0: {
            Object result = this.source.collect(new EpisodeAccessFilter(collector, this.viewModel, 0), continuation);
            // Returning the marker unchanged lets the calling coroutine suspend; anything else
            // means the source finished and Unit is reported.
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
         case 1: {
            Object result = this.source.collect(new EpisodeAccessFilter(collector, this.viewModel, 1), continuation);
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
         case 2: {
            Object result = this.source.collect(new EpisodeAccessFilter(collector, this.viewModel, 2), continuation);
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
         default: {
            // Example: index 7 falls through to here and builds variant 3, the same as index 3.
            Object result = this.source.collect(new EpisodeAccessFilter(collector, this.viewModel, 3), continuation);
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
         }
      }
   }
}
