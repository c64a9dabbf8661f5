/*
 * A flow that, when collected, collects its source through a RestrictionFilter built from the
 * downstream collector and the stored ComicAndEpisodesResponse. The index chooses the filter
 * variant: 0 gives variant 0, and any other value, negative or large, gives variant 1.
 */
package app.viewer;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

public final class ComicResponseCollector implements kotlinx.coroutines.flow.Flow {
    public final int index;
    public final kotlinx.coroutines.flow.Flow source;
    public final ComicAndEpisodesResponse response;

    public ComicResponseCollector(ComicResponseFlow source, ComicAndEpisodesResponse response, int index) {
        this.index = index;
        this.source = source;
        this.response = response;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        kotlinx.coroutines.flow.Flow source = this.source;
        ComicAndEpisodesResponse response = this.response;
        // The index selects the filter variant that wraps the downstream collector.
        switch (index) {
            case 0: {
                Object result = source.collect(new RestrictionFilter(collector, response, 0), continuation);
                // A suspended source hands back the suspension marker, which is passed up so the
                // caller suspends too; any other result means collection ended and Unit is
                // returned.
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            default: {
                // Example: index 5 lands here and builds variant 1, exactly as index 1 does.
                Object result = source.collect(new RestrictionFilter(collector, response, 1), continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
        }
    }
}
