/*
 * Each call builds a new WffTimerAccessFlow from the given time, comic and episode, so no state is
 * kept between calls.
 */
package app.episode.access;

import app.flow.SolvaLio;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;

public final class EpisodeRequestFactory {
    /**
     * Wraps a WffTimerAccessFlow in a SolvaLio.
     */
    public SolvaLio create(long now, Comic comic, BaseEpisode episode) {
        return new SolvaLio(new WffTimerAccessFlow(now, comic, episode));
    }
}
