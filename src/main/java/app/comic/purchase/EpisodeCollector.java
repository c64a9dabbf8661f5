/*
 * Flow collector that turns each emitted Episode into a single-episode purchase dialog model for
 * ComicEpisodesViewModel. It first posts CoroutineState.Success to descriptionLive. It then builds
 * an EpisodePurchaseUiModel from the comic given to the constructor and the emitted episode, and
 * posts it to stateLive, which getPurchaseResult exposes.
 */
package app.comic.purchase;

import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;

import app.episode.state.EpisodePurchaseUiModel;
import image.ImageScaleType;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EpisodeCollector implements FlowCollector {
    public final ComicAndEpisodesResponse $comicAndEpisodes;
    public final String $selectedAlias;
    public final ComicEpisodesViewModel viewModel;

    public EpisodeCollector(ComicEpisodesViewModel comicEpisodesViewModel, ComicAndEpisodesResponse comicAndEpisodesResponse, String str) {
        this.viewModel = comicEpisodesViewModel;
        this.$comicAndEpisodes = comicAndEpisodesResponse;
        this.$selectedAlias = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-Episode value fails at this cast, and a null value fails at getDisplay below.
        Episode episode = (Episode) obj;
        this.viewModel.descriptionLive.postValue(CoroutineState.Success.INSTANCE);
        EpisodePurchaseDialogType episodePurchaseDialogType = EpisodePurchaseDialogType.SINGLE;
        // True only when the view model's locale type is KOREA.
        boolean isKorea = LorvarixLocaleType.KOREA == this.viewModel.locale.getLocaleType();
        // The thumbnail key comes from the comic's id as a string and its updatedAt, not from the
        // episode.
        String formatKey = this.viewModel.formatKey(String.valueOf(this.$comicAndEpisodes.getComic().getId()), this.$comicAndEpisodes.getComic().getUpdatedAt(), ImageScaleType.THUMB);
        EpisodeDisplay episodeDisplay = episode.getDisplay();
        String displayName = episodeDisplay != null ? episodeDisplay.getDisplayName() : null;
        // A missing display, or a display without a name, becomes an empty string.
        if (displayName == null) {
            displayName = "";
        }
        // episode.getCoin() fills two argument positions. The comic, the episode, an empty list
        // and the constructor's selected alias are passed through as they are.
        this.viewModel.stateLive.postValue(new EpisodePurchaseUiModel(episodePurchaseDialogType, isKorea, formatKey, displayName, "", 0, episode.getCoin(), 1, episode.getCoin(), 0L, false, 0L, false, true, this.$comicAndEpisodes.getComic(), episode, EmptyList.INSTANCE, this.$selectedAlias));
        return Unit.INSTANCE;
    }

}
