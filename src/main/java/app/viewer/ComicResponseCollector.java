package app.viewer;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;

/**
 * Flow that re-collects its source through a RestrictionFilter bound to one comic response.
 */
public final class ComicResponseCollector implements iq.g_2 {
    public final int index;
    public final iq.g_2 source;
    public final ComicAndEpisodesResponse response;

    public ComicResponseCollector(ComicResponseFlow source, ComicAndEpisodesResponse response, int index) {
        this.index = index;
        this.source = source;
        this.response = response;
    }

    @Override
    public final Object collect(iq.h_2 collector, jn.e_2 continuation) {
        Object unit = fn.q.a;
        int index = this.index;
        iq.g_2 source = this.source;
        ComicAndEpisodesResponse response = this.response;
        // The index selects the filter variant that wraps the downstream collector.
        switch (index) {
            // Only index 0 gets variant 0. Every other index, including negative ones, gets
            // variant 1.
            case 0: {
                Object result = source.collect(new RestrictionFilter(collector, response, 0), continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any
                // other result is replaced by unit.
                return result == kn.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = source.collect(new RestrictionFilter(collector, response, 1), continuation);
                return result == kn.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
