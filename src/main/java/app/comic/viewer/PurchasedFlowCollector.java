/*
 * Collector run for each Purchased result of an episode purchase. It marks episodeSource Success,
 * posts a PassPurchased navigation state and logs the purchase with the comic alias, episode id,
 * episode alias and collections. It then posts a LorvarixPassPurchased change event.
 */
package app.comic.viewer;

import com.lorvarix.api.common.ComicDisplayInfoV2;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.purchase.Purchased;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PurchasedFlowCollector implements FlowCollector<Purchased> {
    public final ComicViewModelImpl viewModel;
    public final ComicViewExtra extra;
    public final BaseEpisode episode;

    public PurchasedFlowCollector(ComicViewModelImpl comicViewModel, ComicViewExtra comicViewExtra, BaseEpisode baseEpisode) {
        this.viewModel = comicViewModel;
        this.extra = comicViewExtra;
        this.episode = baseEpisode;
    }

    @Override
    public final Object emit(Purchased purchased, Continuation<? super Unit> continuation2) {
        this.viewModel.episodeSource.postValue(CoroutineState.Success.INSTANCE);
        this.viewModel.navigationState.postValue(new PassPurchased(this.extra.getComic(), this.episode, purchased));
        this.viewModel.logEvent(this.extra.getComic().getAlias(), this.episode.getId(), this.episode.getAlias(), purchased.getCollections());
        ComicDisplayInfoV2 display = this.extra.getComic().getDisplay();
        String title;
        // A null display or a null title falls back to an empty title so the change event is still
        // posted.
        if (display == null || (title = display.getTitle()) == null) {
            title = "";
        }
        // The amount is the total spent, negated. For example, coin 30 with bonusCoin 5 gives
        // (30+5)*-1 = -35.
        this.viewModel.episodeChangeEvent.postValue(new LorvarixPassPurchased(this.episode.getAlias(), title, (purchased.getCoin() + purchased.getBonusCoin()) * -1));
        return Unit.INSTANCE;
    }
}
