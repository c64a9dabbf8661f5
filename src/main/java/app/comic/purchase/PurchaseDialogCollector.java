/*
 * Receives the list of episodes chosen for a bulk purchase, marks descriptionLive as Success, and
 * posts one EpisodePurchaseUiModel to the view model's stateLive. The comic and a thumbnail key
 * come from the stored response. It also takes the first and last episode names, the reward point
 * for the selection size from the scopes held in loadingView, and coin figures over the whole
 * list. The comic id given at construction is passed through into the model unchanged.
 */
package app.comic.purchase;

import collections.CollectionUtils;
import collections.Iterables;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;
import kotlin.coroutines.Continuation;
import app.episode.state.EpisodePurchaseUiModel;
import kotlinx.coroutines.flow.FlowCollector;
import image.ImageScaleType;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseDialogCollector implements FlowCollector {

    public final String comicId;
    public final ComicAndEpisodesResponse response;
    public final ComicEpisodesViewModel viewModel;

    public PurchaseDialogCollector(ComicEpisodesViewModel comicEpisodesViewModel, ComicAndEpisodesResponse comicAndEpisodesResponse, String str) {
        this.viewModel = comicEpisodesViewModel;
        this.response = comicAndEpisodesResponse;
        this.comicId = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The first element is dereferenced for its display and coin with no null check, so the
        // code relies on the list holding at least one episode.
        List unlockedEpisodes = (List) obj;
        ComicEpisodesViewModel comicEpisodesViewModel = this.viewModel;
        comicEpisodesViewModel.descriptionLive.postValue(CoroutineState.Success.INSTANCE);
        EpisodePurchaseDialogType episodePurchaseDialogType = EpisodePurchaseDialogType.BULK;
        // True only when the locale type is KOREA; it becomes the model's second argument.
        boolean e = LorvarixLocaleType.KOREA == comicEpisodesViewModel.locale.getLocaleType();
        ComicAndEpisodesResponse comicAndEpisodesResponse = this.response;
        // Thumbnail key built from the comic id, its update time and the THUMB scale.
        String buildImageUrl = comicEpisodesViewModel.formatKey(String.valueOf(comicAndEpisodesResponse.getComic().getId()), comicAndEpisodesResponse.getComic().getUpdatedAt(), ImageScaleType.THUMB);
        EpisodeDisplay display = ((Episode) CollectionUtils.first(unlockedEpisodes)).getDisplay();
        String displayName = display != null ? display.getDisplayName() : null;
        if (displayName == null) {
            // A missing first name becomes an empty string; the last name gets the same default
            // when the model is built.
            displayName = "";
        }
        Episode episode = (Episode) CollectionUtils.last(unlockedEpisodes);
        EpisodeDisplay display2 = episode != null ? episode.getDisplay() : null;
        String displayName2 = display2 != null ? display2.getDisplayName() : null;
        // Reward scopes come from loadingView; when it holds no value, num stays null here and
        // becomes 0 below.
        List rewardScopes = (List) comicEpisodesViewModel.loadingView.getValue();
        Integer num = null;
        if (rewardScopes != null) {
            // Rewards of the scopes that apply to the number of selected episodes; the last one is used.
            ArrayList matchingScopes = new ArrayList();
            for (Object scope : rewardScopes) {
                if (((BulkPurchaseRewardScope) scope).isWithinRange(unlockedEpisodes.size())) {
                    matchingScopes.add(scope);
                }
            }
            ArrayList rewards = new ArrayList(Iterables.collectionSizeOrDefault(matchingScopes, 10));
            for (Object scope : matchingScopes) {
                rewards.add(Integer.valueOf(((BulkPurchaseRewardScope) scope).getPoint()));
            }
            num = (Integer) CollectionUtils.last(rewards);
        }
        if (num == null) {
            num = 0;
        }
        // coin is the first episode's price, while the loop sums every episode's coin: three
        // episodes at 3 coins each give coin 3 and i 9.
        int coin = ((Episode) CollectionUtils.first(unlockedEpisodes)).getCoin();
        int size = unlockedEpisodes.size();
        Iterator it = unlockedEpisodes.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Episode) it.next()).getCoin();
        }
        int size2 = unlockedEpisodes.size();
        Comic comic = comicAndEpisodesResponse.getComic();
        Episode episode2 = (Episode) CollectionUtils.first(unlockedEpisodes);
        // size2 == 1 marks a single-episode selection; the 0L and false arguments are fixed for
        // this bulk path.
        comicEpisodesViewModel.stateLive.postValue(new EpisodePurchaseUiModel(episodePurchaseDialogType, e, buildImageUrl, displayName, displayName2 != null ? displayName2 : "", num.intValue(), coin, size, i, 0L, false, 0L, false, size2 == 1, comic, episode2, unlockedEpisodes, this.comicId));
        return Unit.INSTANCE;
    }
}
