/*
 * Holds one comic-and-episodes response and exposes its viewer, purchase and free-timer state as
 * LiveData. Loading, refreshing, selecting and access changes each launch a coroutine in
 * viewModelScope and return at once. refreshComic, selectEpisode and getCurrentEpisode read
 * comicAndEpisodesResponse and do nothing, or return null, while it is null, so a response has to
 * be stored before they have any effect. filterEpisodes decides which episodes can be bought, and
 * getCurrentEpisode takes the first of them. Image keys and URLs are delegated to the
 * ComicPurchaseHelper built in the constructor.
 */
package app.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.actions.MultiActionLambda;
import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic2.MappedFlow;
import app.comic4.ServerEnvironment;
import app.runtime.RuntimeHelpers;
import app.episode.state.DismissedError;
import app.episode.state.PurchaseResult;
import app.episode.state.SuccessPurchased;
import app.episode.state.ThereIsNoEpisodesToPurchase;
import app.genre.GenreStatePredicates;
import comic.purchase.ComicPurchaseHelper;
import comic.purchase.KeyFormatter;
import errorlivedata.ErrorLiveDataUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import image.ImageScaleType;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.core.comic.ComicPreferences;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Properties;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.library.domain.bundle.GetBulkPurchaseRewardScopes;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.comicAndEpisodes.GetComicAndEpisodes;
import com.lorvarix.library.domain.comic.episode.GetEpisodeInventoryGroup;
import com.lorvarix.library.domain.comic.free.GetNullableComicFreeTimer;
import com.lorvarix.library.domain.comic.free.GetNullableUserFreeTimers;
import com.lorvarix.library.domain.comic.free.SetUserFreeTimer;
import com.lorvarix.library.domain.comic.preference.GetNullableUserComicPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;

import java.util.List;

public final class ComicViewerViewModel extends EpisodeViewModelBase implements KeyFormatter {
    public final GetComicAndEpisodes comicAndEpisodesRepository;
    /**
     * Mutable and public. While it is null, refreshComic and selectEpisode launch nothing and
     * getCurrentEpisode returns null.
     */
    public ComicAndEpisodesResponse comicAndEpisodesResponse;
    /**
     * Same object as viewerStateLiveData; getFreeTimerState returns it.
     */
    public final MutableLiveData comicFreeTimerState;
    public final GetNullableComicFreeTimer comicFreeTimerRepository;
    public ComicFreeTimer comicFreeTimer;
    public ComicPreferences comicPreferences;
    /** The loaded comic response paired with its free timer, as the list hands it to the next screen. */
    public final MutableLiveData bonusBadge = new MutableLiveData();
    /** The purchase dialog model (one episode or all), the same holder as errorLiveData. */
    public final MutableLiveData purchaseDialogLiveData;
    public ComicViewExtra comicViewExtra;
    public final MutableLiveData comicStateLiveData;
    public final GetEpisodeInventoryGroup episodeInventoryGroup;
    public final MutableLiveData episodeIdLiveData;
    public final MutableLiveData episodesLiveData;
    public final MutableLiveData episodesLiveData2;
    public final MutableLiveData errorLiveData;
    public final LiveData freeTimerLiveData2;
    public final GetGenres genres;
    public final GetExcludedGenres excludedGenres;
    public final ComicPurchaseHelper imageUrlProvider;
    public final LiveData comicState;
    public final MutableLiveData freeTimerLiveData;
    public final MutableLiveData rewardScopes;
    public final MutableLiveData freeTimerStateLiveData;
    public final MutableLiveData viewerStateLiveData;
    public final LiveData episodeStateLiveData;
    public final MutableLiveData viewerSourceLiveData;
    public final MutableLiveData comicLiveData;
    public final GetNullableUserFreeTimers userFreeTimersRepository;
    /**
     * Searched by EpisodePurchaseCollector2 for the timer whose episodeId matches an episode; null
     * is treated as having no timer.
     */
    public List<com.lorvarix.api.common.model.UserFreeTimer> userFreeTimers;
    public final LocalePreferences locale;
    public final GetNullableUserComicPreference userComicPreferenceRepository;
    public final MutableLiveData pageState;
    public final MutableLiveData purchaseStateLiveData;
    public final MutableLiveData userFreeTimerLiveData;
    public final MutableLiveData loadState;
    public final GetBulkPurchaseRewardScopes bulkPurchaseRewardScopes;
    public final SetUserFreeTimer setUserFreeTimer;
    public final Store store;
    public final SetCollectionsChanged setCollectionsChanged;
    public final MutableLiveData errorLiveData2;

    public final UserSessionRepository userViewModel;

    public final MutableLiveData viewerStateFlow;
    public final MutableLiveData viewerStateFlowAlias;
    public final LiveData recommendationState;
    public final LiveData viewerState;


    /**
     * Every parameter is null-checked before any field is set, so a null argument fails here and
     * no half-built instance results.
     */
    public ComicViewerViewModel(LocalePreferences localePreferences, Store store, ServerEnvironment serverEnvironment, UserSessionRepository userSessionRepository, GetGenres getGenres, GetComicAndEpisodes getComicAndEpisodes, GetNullableComicFreeTimer getNullableComicFreeTimer, GetNullableUserFreeTimers getNullableUserFreeTimers, GetNullableUserComicPreference getNullableUserComicPreference, GetBulkPurchaseRewardScopes getBulkPurchaseRewardScopes, SetUserFreeTimer setUserFreeTimer, GetExcludedGenres getExcludedGenres, GetEpisodeInventoryGroup getEpisodeInventoryGroup, SetCollectionsChanged setCollectionsChanged) {
        RuntimeHelpers.checkNotNullParameter(localePreferences, "locale");
        RuntimeHelpers.checkNotNullParameter(store, "store");
        RuntimeHelpers.checkNotNullParameter(serverEnvironment, "comicServer");
        RuntimeHelpers.checkNotNullParameter(userSessionRepository, "userViewModel");
        RuntimeHelpers.checkNotNullParameter(getGenres, "getGenres");
        RuntimeHelpers.checkNotNullParameter(getComicAndEpisodes, "getComicAndEpisodes");
        RuntimeHelpers.checkNotNullParameter(getNullableComicFreeTimer, "getNullableComicFreeTimer");
        RuntimeHelpers.checkNotNullParameter(getNullableUserFreeTimers, "getNullableUserFreeTimers");
        RuntimeHelpers.checkNotNullParameter(getNullableUserComicPreference, "getNullableUserComicPreference");
        RuntimeHelpers.checkNotNullParameter(getBulkPurchaseRewardScopes, "getBulkPurchaseRewardScopes");
        RuntimeHelpers.checkNotNullParameter(setUserFreeTimer, "setUserFreeTimer");
        RuntimeHelpers.checkNotNullParameter(getExcludedGenres, "getExcludedGenres");
        RuntimeHelpers.checkNotNullParameter(getEpisodeInventoryGroup, "getEpisodeInventoryGroup");
        RuntimeHelpers.checkNotNullParameter(setCollectionsChanged, "setCollectionsChanged");
        this.locale = localePreferences;
        this.store = store;
        this.userViewModel = userSessionRepository;
        this.genres = getGenres;
        this.comicAndEpisodesRepository = getComicAndEpisodes;
        this.comicFreeTimerRepository = getNullableComicFreeTimer;
        this.userFreeTimersRepository = getNullableUserFreeTimers;
        this.userComicPreferenceRepository = getNullableUserComicPreference;
        this.bulkPurchaseRewardScopes = getBulkPurchaseRewardScopes;
        this.setUserFreeTimer = setUserFreeTimer;
        this.excludedGenres = getExcludedGenres;
        this.episodeInventoryGroup = getEpisodeInventoryGroup;
        this.setCollectionsChanged = setCollectionsChanged;
        // Builds image keys and URLs for formatKey and getEpisodeImageUrl, and is used as the
        // receiver in getExpiryTime and isSpecialDisplay.
        this.imageUrlProvider = new ComicPurchaseHelper(localePreferences, serverEnvironment);
        // Each MutableLiveData created below is stored under two or three field names. They are
        // one object, so a post through any of those names reaches observers of all of them.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.episodesLiveData = mutableLiveData;
        this.episodesLiveData2 = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.episodeIdLiveData = mutableLiveData2;
        this.pageState = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.purchaseStateLiveData = mutableLiveData3;
        this.comicStateLiveData = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.viewerSourceLiveData = mutableLiveData4;
        this.comicLiveData = mutableLiveData4;
        // These three LiveData are derived from viewerSourceLiveData, also called comicLiveData.
        // Transformations.map reapplies its GenreStatePredicates function on every change while
        // the result is observed.
        this.freeTimerLiveData2 = ErrorLiveDataUtils.switchToErrors(mutableLiveData4);
        this.comicState = Transformations.map(mutableLiveData4, GenreStatePredicates.isStartFilterJ);
        this.viewerState = Transformations.map(mutableLiveData4, GenreStatePredicates.isSuccessFilterI);
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.viewerStateLiveData = mutableLiveData5;
        this.comicFreeTimerState = mutableLiveData5;
        MutableLiveData mutableLiveData6 = new MutableLiveData();
        this.freeTimerLiveData = mutableLiveData6;
        this.freeTimerStateLiveData = mutableLiveData6;
        // Three names share this one holder; ViewModelStateLambda mode 0 posts an empty list into
        // it.
        this.rewardScopes = mutableLiveData6;
        MutableLiveData mutableLiveData7 = new MutableLiveData();
        this.userFreeTimerLiveData = mutableLiveData7;
        this.loadState = mutableLiveData7;
        // These two are derived from userFreeTimerLiveData, also called loadState.
        // EpisodePurchaseCollector2 posts Success into it and PostErrorContinuation posts errors
        // into it, so both kinds of update reach these views.
        this.recommendationState = Transformations.map(mutableLiveData7, GenreStatePredicates.isStartFilterH);
        this.episodeStateLiveData = ErrorLiveDataUtils.switchToErrors(mutableLiveData7);
        MutableLiveData mutableLiveData8 = new MutableLiveData();
        this.errorLiveData2 = mutableLiveData8;
        this.errorLiveData = mutableLiveData8;
        // EpisodePurchaseCollector2 posts its purchase dialog model through errorLiveData2, so
        // getPurchaseDialogState and getPageState observers receive the same value.
        this.purchaseDialogLiveData = mutableLiveData8;
        // Created with a DismissedError value, so getAccessState has a value before
        // setViewerSettings posts its first result.
        MutableLiveData mutableLiveData9 = new MutableLiveData(new DismissedError());
        this.viewerStateFlow = mutableLiveData9;
        this.viewerStateFlowAlias = mutableLiveData9;
    }

    /**
     * Passes the session's auth token, the given string and the episode id as a decimal string to
     * setUserFreeTimer, then wraps the call's result with the episode in a MappedFlow.
     */
    public static final MappedFlow createPurchaseRequest(ComicViewerViewModel comicViewerViewModel, String str, Episode episode) {
        return new MappedFlow(3, comicViewerViewModel.setUserFreeTimer.setUserFreeTimer(comicViewerViewModel.userViewModel.getAuthToken(), str, String.valueOf(episode.getId())), episode);
    }

    /**
     * Returns the episode's freedAt shifted back by a fixed offset. For example, freedAt
     * 10,000,000 gives 2,800,000. EpisodePurchaseCollector2 subtracts the current time from this
     * value to get the time that remains.
     */
    public final long getExpiryTime(Episode episode) {
        RuntimeHelpers.checkNotNullParameter(episode, "episode");
        ComicPurchaseHelper comicPurchaseHelper = this.imageUrlProvider;
        comicPurchaseHelper.getClass();
        long freedAt = episode.getFreedAt();
        // A freedAt of 0 returns 0 rather than a negative time, so callers that subtract the
        // current time get a value of at most zero, which they count as no time left.
        if (freedAt == 0) {
            return 0;
        }
        // two hours (7200000 ms) ahead of freedAt
        return freedAt - 7200000;
    }

    /**
     * True only for display types "p" and "n". A missing display gives a null type, which matches
     * neither and falls through to false.
     */
    public final boolean isSpecialDisplay(Episode episode) {
        RuntimeHelpers.checkNotNullParameter(episode, "episode");
        ComicPurchaseHelper comicPurchaseHelper = this.imageUrlProvider;
        comicPurchaseHelper.getClass();
        EpisodeDisplay display = episode.getDisplay();
        String type = display != null ? display.getType() : null;
        if (RuntimeHelpers.areEqual(type, "p")) {
            return true;
        }
        if (RuntimeHelpers.areEqual(type, "n")) {
            return true;
        }
        return false;
    }

    /**
     * Both aliases are passed to ExcludedGenresCoroutine. The coroutine runs in viewModelScope, so
     * it is cancelled when the view model is cleared.
     */
    public final void loadEpisode(String comicAlias, String episodeAlias) {
        RuntimeHelpers.checkNotNullParameter(comicAlias, "comicAlias");
        RuntimeHelpers.checkNotNullParameter(episodeAlias, "episodeAlias");
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ExcludedGenresCoroutine(this, comicAlias, episodeAlias, null), 3);
    }

    /**
     * Gives an empty list when the comic's properties say expired or notForSale; missing
     * properties count as neither. Otherwise it keeps, in their original order, the episodes that
     * pass every filter in the chain.
     */
    public final List filterEpisodes(ComicAndEpisodesResponse comicAndEpisodesResponse2) {
        boolean z;
        boolean z2;
        Properties properties = comicAndEpisodesResponse2.getComic().getProperties();
        if (properties != null) {
            z = properties.getExpired();
        } else {
            z = false;
        }
        // notForSale is read only when the comic is not expired; either flag alone is enough to
        // return the empty list.
        if (!z) {
            Properties properties2 = comicAndEpisodesResponse2.getComic().getProperties();
            if (properties2 != null) {
                z2 = properties2.getNotForSale();
            } else {
                z2 = false;
            }
            if (!z2) {
                // The filters run lazily, in this order: EpisodeFilterFunction, isSuccessFilterK,
                // IS_NOT_HIDDEN, IS_NOT_LOCKED, HAS_ORDER, then MultiActionLambda mode 5. The
                // current time is read once, so every episode is compared against the same
                // instant. toList then evaluates the chain.
                return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(CollectionUtils.asSequence((Iterable) comicAndEpisodesResponse2.getEpisodes()), (kotlin.jvm.functions.Function1) new EpisodeFilterFunction(this, System.currentTimeMillis(), 0)), GenreStatePredicates.isSuccessFilterK), (kotlin.jvm.functions.Function1) EpisodePredicate.IS_NOT_HIDDEN), (kotlin.jvm.functions.Function1) EpisodePredicate.IS_NOT_LOCKED), (kotlin.jvm.functions.Function1) EpisodePredicate.HAS_ORDER), (kotlin.jvm.functions.Function1) new MultiActionLambda(this, 5)));
            }
        }
        // Shared immutable empty list; callers must not add to the result.
        return EmptyList.INSTANCE;
    }

    @Override
    public final String formatKey(String id, long width, ImageScaleType imageScaleType) {
        RuntimeHelpers.checkNotNullParameter(id, "id");
        RuntimeHelpers.checkNotNullParameter(imageScaleType, "imageType");
        return this.imageUrlProvider.formatKey(id, width, imageScaleType);
    }

    @Override
    public final void loadComic(String comicAlias) {
        RuntimeHelpers.checkNotNullParameter(comicAlias, "comicAlias");
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadEpisodesContinuation(this, comicAlias, null), 3);
    }

    @Override
    public final void setEpisodeAccess(String comicAlias, kotlin.Pair badgeResult) {
        RuntimeHelpers.checkNotNullParameter(comicAlias, "comicAlias");
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicDetailLoadCoroutine(this, badgeResult, comicAlias, null), 3);
    }

    @Override
    public final void refreshComic(String description) {
        RuntimeHelpers.checkNotNullParameter(description, "description");
        ComicAndEpisodesResponse comicAndEpisodesResponse2 = this.comicAndEpisodesResponse;
        if (comicAndEpisodesResponse2 != null) {
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadComicAndEpisodesContinuation(this, comicAndEpisodesResponse2, description, null), 3);
        }
    }

    @Override
    public final void selectEpisode(String description, String episodeId) {
        RuntimeHelpers.checkNotNullParameter(description, "description");
        RuntimeHelpers.checkNotNullParameter(episodeId, "episodeId");
        ComicAndEpisodesResponse comicAndEpisodesResponse2 = this.comicAndEpisodesResponse;
        if (comicAndEpisodesResponse2 != null) {
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ComicPagesCoroutine(comicAndEpisodesResponse2, episodeId, this, description, null), 3);
        }
    }

    @Override
    public final Episode getCurrentEpisode() {
        Episode episode = null;
        UserSessionRepository userSessionRepository = this.userViewModel;
        ComicAndEpisodesResponse comicAndEpisodesResponse2 = this.comicAndEpisodesResponse;
        try {
            if (comicAndEpisodesResponse2 != null) {
                HttpError.Companion companion = HttpError.Companion;
                boolean isAdult = comicAndEpisodesResponse2.getComic().isAdult();
                boolean isClient = userSessionRepository.getAuthToken().isClient();
                boolean isAdult2 = userSessionRepository.isAdult();
                companion.getClass();
                HttpError.Companion.checkResource(isAdult, isClient, isAdult2);
                List filterEpisodes = filterEpisodes(comicAndEpisodesResponse2);
                if (!filterEpisodes.isEmpty()) {
                    episode = (Episode) CollectionUtils.first(filterEpisodes);
                } else {
                    // Thrown only to reach the catch below, which turns it into a null return.
                    throw new ThereIsNoEpisodesToPurchase();
                }
            }
            return episode;
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public final MutableLiveData getEpisodeState() {
        return this.episodesLiveData2;
    }

    @Override
    public final MutableLiveData getComicState() {
        return this.comicStateLiveData;
    }

    @Override
    public final MutableLiveData getAccessState() {
        return this.viewerStateFlowAlias;
    }

    @Override
    public final MutableLiveData getPageState() {
        return this.errorLiveData;
    }

    @Override
    public final MutableLiveData getErrorState() {
        return this.pageState;
    }

    @Override
    public final LiveData getEpisodeStateLiveData() {
        return this.episodeStateLiveData;
    }

    @Override
    public final LiveData getComicStateLiveData() {
        return this.recommendationState;
    }

    @Override
    public final MutableLiveData getFreeTimerState() {
        return this.comicFreeTimerState;
    }

    @Override
    public final LiveData getFreeTimerLiveData() {
        return this.freeTimerLiveData2;
    }

    @Override
    public final ComicViewExtra getComicViewExtra() {
        // Null after ViewModelStateLambda runs in any mode other than 0.
        return this.comicViewExtra;
    }

    @Override
    public final LiveData getPurchaseDialogState() {
        return this.purchaseDialogLiveData;
    }

    @Override
    public final LiveData getBonusBadgeState() {
        return this.bonusBadge;
    }

    @Override
    public final LiveData getViewerState() {
        return this.viewerState;
    }

    @Override
    public final LiveData getRecommendationState() {
        return this.comicState;
    }

    @Override
    public final void setViewerSettings(PurchaseResult purchaseResult) {
        this.viewerStateFlow.postValue(purchaseResult);
        // Only a SuccessPurchased result launches the follow-up coroutine; every other result is
        // just posted.
        if (purchaseResult instanceof SuccessPurchased) {
            RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveCoroutinePreferencesContinuation(this, true, null), 3);
        }
    }

    public final String getEpisodeImageUrl(String comicId, String episodeId, long episodeWidth, ImageScaleType imageScaleType) {
        RuntimeHelpers.checkNotNullParameter(comicId, "comicId");
        RuntimeHelpers.checkNotNullParameter(episodeId, "episodeId");
        RuntimeHelpers.checkNotNullParameter(imageScaleType, "imageType");
        // Pure delegation; the width and the scale type are passed through unchanged.
        return this.imageUrlProvider.buildEpisodeImageUrl(comicId, episodeId, episodeWidth, imageScaleType);
    }
}
