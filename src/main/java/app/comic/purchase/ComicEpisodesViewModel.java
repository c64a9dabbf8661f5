/*
 * View model for a comic's episode list and episode purchases. It keeps the last
 * ComicAndEpisodesResponse in comicResponse, along with several LiveData streams. The load and
 * purchase methods launch coroutine helpers in viewModelScope and return at once. Other classes in
 * this package write its fields directly: EpisodeCollector posts to descriptionLive and stateLive,
 * ResultCombineLambda to extraLive, ErrorRecoveryLambda to loadingLive or comicViewExtra, and
 * SetExtraLambda and ClearExtraLambda to comicViewExtra. requestDescription,
 * requestEpisodePurchase and getFirstEpisode read comicResponse, so they do nothing, or return
 * null, until a response is present.
 */
package app.comic.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.core.comic.ComicPreferences;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Properties;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.library.domain.bundle.GetBulkPurchaseRewardScopes;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.comicAndEpisodes.GetComicAndEpisodes;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.preference.GetNullableUserComicPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;

import java.util.List;

import app.actions.MultiActionLambda;
import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.episode.state.DismissedError;
import app.episode.state.PurchaseResult;
import app.episode.state.SuccessPurchased;
import app.episode.state.ThereIsNoEpisodesToPurchase;
import app.genre.GenreStatePredicates;
import image.ImageScaleType;
import app.comic4.ServerEnvironment;
import comic.purchase.ComicPurchaseHelper;
import comic.purchase.KeyFormatter;
import errorlivedata.ErrorLiveDataUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;

public final class ComicEpisodesViewModel extends ComicEpisodeViewModel implements KeyFormatter {
    public final LocalePreferences locale;
    public final Store store;
    public final UserSessionRepository userViewModel;
    public final GetGenres genres;
    public final GetComicAndEpisodes comicEpisodes;
    public final GetNullableUserComicPreference userPreference;
    public final GetBulkPurchaseRewardScopes bulkRewardScopes;
    public final GetExcludedGenres excludedGenres;
    public final GetEpisodeInventoryGroup inventoryGroup;
    public final SetCollectionsChanged collectionsChanged;
    /**
     * Built in the constructor from locale and the server environment. formatKey and
     * buildComicImageUrl both delegate to it.
     */
    public final ComicPurchaseHelper imageUrlBuilder;
    /**
     * Each View field is either the same object as its Live partner or a LiveData derived from it,
     * so posting to the Live field is what observers of the getters receive.
     */
    public final MutableLiveData loadStateLive;
    public final MutableLiveData loadStateView;
    public final MutableLiveData dialogLive;
    public final MutableLiveData dialogView;
    /**
     * Source of the three derived streams set up in the constructor: purchaseStateView,
     * thumbnailView and descriptionView.
     */
    public final MutableLiveData purchaseResultLive;
    public final LiveData purchaseStateView;
    public final LiveData thumbnailView;
    public final LiveData descriptionView;
    public final MutableLiveData extraLive;
    public final MutableLiveData extraView;
    /**
     * ErrorRecoveryLambda with kind 0 posts an empty list here.
     */
    public final MutableLiveData loadingLive;
    public final MutableLiveData loadingView;
    /**
     * EpisodeCollector posts CoroutineState.Success here, and both descriptionView2 and
     * descriptionErrorView are derived from it.
     */
    public final MutableLiveData descriptionLive;
    public final LiveData descriptionView2;
    public final LiveData descriptionErrorView;
    public final MutableLiveData stateLive;
    public final MutableLiveData stateView;
    public final MutableLiveData eventLive;
    public final MutableLiveData eventView;
    /**
     * Null until SetExtraLambda stores a value. ClearExtraLambda and ErrorRecoveryLambda with a
     * kind other than 0 reset it to null.
     */
    public ComicViewExtra comicViewExtra;
    /**
     * Read by requestDescription, requestEpisodePurchase and getFirstEpisode. While it is null
     * those calls have no effect.
     */
    public ComicAndEpisodesResponse comicResponse;
    /** Comic alias and episode name the read button opens, set by ComicResponseCollector. */
    public final MutableLiveData<kotlin.Pair<String, String>> readButtonLive = new MutableLiveData<>();
    public ComicPreferences comicPreferences;

    public ComicEpisodesViewModel(LocalePreferences locale, Store store, ServerEnvironment lorvarixServer, UserSessionRepository userViewModel, GetGenres getGenres, GetComicAndEpisodes getComicAndEpisodes, GetNullableUserComicPreference getUserComicPreference, GetBulkPurchaseRewardScopes getBulkPurchaseRewardScopes, GetExcludedGenres getExcludedGenres, GetEpisodeInventoryGroup getEpisodeInventoryGroup, SetCollectionsChanged setCollectionsChanged) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(store, "store");
        // The server environment is passed only to the image key helper below and is not kept as a
        // field.
        Intrinsics.checkNotNullParameter(lorvarixServer, "appServer");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(getGenres, "getGenres");
        Intrinsics.checkNotNullParameter(getComicAndEpisodes, "getComicAndEpisodes");
        Intrinsics.checkNotNullParameter(getUserComicPreference, "getNullableUserComicPreference");
        Intrinsics.checkNotNullParameter(getBulkPurchaseRewardScopes, "getBulkPurchaseRewardScopes");
        Intrinsics.checkNotNullParameter(getExcludedGenres, "getExcludedGenres");
        Intrinsics.checkNotNullParameter(getEpisodeInventoryGroup, "getEpisodeInventoryGroup");
        Intrinsics.checkNotNullParameter(setCollectionsChanged, "setCollectionsChanged");
        this.locale = locale;
        this.store = store;
        this.userViewModel = userViewModel;
        this.genres = getGenres;
        this.comicEpisodes = getComicAndEpisodes;
        this.userPreference = getUserComicPreference;
        this.bulkRewardScopes = getBulkPurchaseRewardScopes;
        this.excludedGenres = getExcludedGenres;
        this.inventoryGroup = getEpisodeInventoryGroup;
        this.collectionsChanged = setCollectionsChanged;
        imageUrlBuilder = new ComicPurchaseHelper(locale, lorvarixServer);

        loadStateLive = new MutableLiveData<>();
        loadStateView = loadStateLive;
        dialogLive = new MutableLiveData<>();
        dialogView = dialogLive;
        purchaseResultLive = new MutableLiveData<>();
        // The switchToErrors views and the Transformations.map views apply their functions to
        // values posted to the source. The mapped views use predicates from GenreStatePredicates.
        purchaseStateView = ErrorLiveDataUtils.switchToErrors(purchaseResultLive);
        thumbnailView = Transformations.map(purchaseResultLive, GenreStatePredicates.isPurchaseStart);
        descriptionView = Transformations.map(purchaseResultLive, GenreStatePredicates.isPurchaseSuccess);
        extraLive = new MutableLiveData<>();
        extraView = extraLive;
        loadingLive = new MutableLiveData<>();
        loadingView = loadingLive;
        descriptionLive = new MutableLiveData<>();
        descriptionView2 = Transformations.map(descriptionLive, GenreStatePredicates.isDescriptionStart);
        descriptionErrorView = ErrorLiveDataUtils.switchToErrors(descriptionLive);
        stateLive = new MutableLiveData<>();
        stateView = stateLive;
        // Seeded with DismissedError, so an observer of getDialogState receives that value as soon
        // as it subscribes, before any updateState call.
        eventLive = new MutableLiveData<>(new DismissedError());
        eventView = eventLive;
    }

    @Override
    public final ComicViewExtra getExtra() {
        return comicViewExtra;
    }

    @Override
    public final void loadComic(String comicAlias) {
        Intrinsics.checkNotNullParameter(comicAlias, "comicAlias");
        // The load runs in ComicEpisodesFlow inside viewModelScope, which is cancelled when the
        // view model is cleared.
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicEpisodesFlow(this, comicAlias, null), 3);
    }

    @Override
    public final void loadComicWithResponse(String comicAlias, ComicAndEpisodesResponse response) {
        Intrinsics.checkNotNullParameter(comicAlias, "comicAlias");
        // Unlike loadComic, this passes an already fetched response to ComicLoader together with
        // the alias. The response is not null-checked here.
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicLoader(this, response, comicAlias, null), 3);
    }

    @Override
    public final void requestDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        ComicAndEpisodesResponse response = comicResponse;
        // Skipped silently before a response is loaded; the request is not queued for later.
        if (response != null) {
            Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new ComicDataLoader(this, response, description), 3);
        }
    }

    @Override
    public final void requestEpisodePurchase(String description, String episodeId, boolean isGuest) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        ComicAndEpisodesResponse response = comicResponse;
        if (response != null) {
            // Same guard as requestDescription. ComicLoadFlow receives the response, the episode
            // id, this view model, the guest flag and the description.
            Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new ComicLoadFlow(response, episodeId, this, isGuest, description), 3);
        }
    }

    @Override
    public final Episode getFirstEpisode() {
        UserSessionRepository repo = userViewModel;
        try {
            ComicAndEpisodesResponse response = comicResponse;
            if (response != null) {
                // checkResource receives the comic's adult flag, whether the auth token is a
                // client token, and the user's adult flag. A throw from it lands in the catch
                // below and yields null.
                HttpError.Companion.checkResource(response.getComic().isAdult(), repo.getAuthToken().isClient(), repo.isAdult());
                List filtered = filterEpisodes(response);
                if (filtered.isEmpty()) {
                    // Thrown only so that an empty filtered list takes the same null path through
                    // the catch as other failures.
                    throw new ThereIsNoEpisodesToPurchase();
                }
                // filterEpisodes keeps the response order, so this is the earliest episode that
                // passes all three filters.
                return (Episode) CollectionsKt.first(filtered);
            }
        } catch (Throwable e) {
            // Any failure means there is no episode to offer.
        }
        return null;
    }

    /**
     * Each getter returns the field shown in its body, whatever the getter's name suggests; for
     * example, getPurchaseResult returns stateLive.
     */
    @Override
    public final MutableLiveData getLoadState() {
        return loadStateView;
    }

    @Override
    public final MutableLiveData getDialogState() {
        // eventView is eventLive, which updateState writes.
        return eventView;
    }

    @Override
    public final MutableLiveData getPurchaseResult() {
        // stateView is stateLive, which EpisodeCollector fills with an EpisodePurchaseUiModel.
        return stateView;
    }

    @Override
    public final MutableLiveData getExtraResult() {
        return dialogView;
    }

    @Override
    public final LiveData getPurchaseState() {
        // Derived from descriptionLive through switchToErrors.
        return descriptionErrorView;
    }

    @Override
    public final LiveData getPurchaseEvent() {
        return descriptionView2;
    }

    @Override
    public final MutableLiveData getLoadingEvent() {
        // extraView is extraLive, which ResultCombineLambda fills with the
        // ComicAndEpisodesResponse.
        return extraView;
    }

    @Override
    public final LiveData getDescriptionState() {
        return purchaseStateView;
    }

    @Override
    public final LiveData getThumbnailState() {
        // descriptionView maps purchaseResultLive with isPurchaseSuccess.
        return descriptionView;
    }

    @Override
    public final LiveData getTitleState() {
        // thumbnailView maps purchaseResultLive with isPurchaseStart.
        return thumbnailView;
    }

    @Override
    public final String formatKey(String id, long updatedAt, ImageScaleType imageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        return imageUrlBuilder.formatKey(id, updatedAt, imageType);
    }

    public final void updateReadButton(String comicAlias, String episodeName) {
        // postValue lets this be called off the main thread. If several pairs are posted before
        // the main thread runs, observers see only the last one.
        readButtonLive.postValue(new kotlin.Pair<>(comicAlias, episodeName));
    }

    @Override
    public final void updateState(PurchaseResult event) {
        // The event is posted whatever its type, and only a SuccessPurchased additionally launches
        // ComicFlowCollect with true.
        eventLive.postValue(event);
        if (event instanceof SuccessPurchased) {
            Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicFlowCollect(this, true, null), 3);
        }
    }

    public final String buildComicImageUrl(String comicId, String episodeId, long updatedAt, ImageScaleType imageType) {
        Intrinsics.checkNotNullParameter(comicId, "comicId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        return imageUrlBuilder.buildEpisodeImageUrl(comicId, episodeId, updatedAt, imageType);
    }

    public final void loadEpisodeDetail(String comicAlias, String episodeAlias) {
        Intrinsics.checkNotNullParameter(comicAlias, "comicAlias");
        Intrinsics.checkNotNullParameter(episodeAlias, "episodeAlias");
        // Launches GenreFilterLoader with both aliases in viewModelScope.
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new GenreFilterLoader(this, comicAlias, episodeAlias, null), 3);
    }

    public final List<Episode> filterEpisodes(ComicAndEpisodesResponse response) {
        Properties properties = response.getComic().getProperties();
        // A null Properties passes both checks. expired is tested before notForSale, and either
        // one alone empties the result.
        if (properties != null && properties.getExpired()) {
            return EmptyList.INSTANCE;
        }
        Properties properties1 = response.getComic().getProperties();
        if (properties1 != null && properties1.getNotForSale()) {
            return EmptyList.INSTANCE;
        } else {
            // The filters run lazily in the order episodeFilter, isFreeEpisode, then
            // MultiActionLambda(this, 3), and toList keeps the source order. For example, five
            // episodes where only the second and fourth pass all three give a two-item list that
            // starts with the second.
            return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(response.getEpisodes()), GenreStatePredicates.episodeFilter), GenreStatePredicates.isFreeEpisode), (kotlin.jvm.functions.Function1) new MultiActionLambda(this, 3)));
        }
    }
}
