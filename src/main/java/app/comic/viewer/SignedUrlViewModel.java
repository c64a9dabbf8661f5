/*
 * Supplies signed-URL credentials (policy, signature, key pair id) to viewer callbacks.
 * purchaseEpisode and purchaseBulk answer at once when state holds a SignedUrlQuery and url shows
 * Success. Otherwise they start a fetch through launchFetch, unless url already shows Start, and
 * park the callback in requestCache under the request number. refresh clears the stored query, and
 * onCleared empties the cache. loadComic and selectOption run AliasFlow and ComicBindFlow blocks.
 */
package app.comic.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.actions.DispatchLambda;
import app.auth.UserSessionRepository;
import app.billing.coin.RankingListFragmentFactory;
import app.bookmark3.BookmarkUseCases;
import app.di7.KotlinHelpers;
import app.userdata.ViewModelStoreOwnerProvider;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.signedurl.SignedUrlQuery;
import com.lorvarix.library.domain.signedurl.GetSignedUrlQueries;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import java.util.HashMap;

public final class SignedUrlViewModel
extends PurchaseViewModel {
    public final UserSessionRepository userViewModel;
    public final BookmarkUseCases bookmarkPresenter;
    public final GetSignedUrlQueries signedUrlQueries;
    public final MutableLiveData mutableUrl;
    /**
     * Same object as mutableUrl. It is compared with CoroutineState values (Start, Success), so it
     * tracks fetch status rather than holding a URL.
     */
    public final MutableLiveData url;
    public final MutableLiveData mutableState;
    /**
     * Same object as mutableState. It holds the last SignedUrlQuery, or null before any fetch and
     * after refresh.
     */
    public final MutableLiveData state;
    /**
     * Keys are request numbers. Each value is a Pair of a result callback and either null (single
     * requests) or the wrapped dataFilter (bulk requests).
     */
    public final HashMap requestCache;

    public SignedUrlViewModel(UserSessionRepository userViewModel, BookmarkUseCases bookmarkPresenter, GetSignedUrlQueries getSignedUrlQueries) {
        KotlinHelpers.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinHelpers.checkNotNullParameter(bookmarkPresenter, "bookmarkPresenter");
        KotlinHelpers.checkNotNullParameter(getSignedUrlQueries, "getSignedUrlQueries");
        this.userViewModel = userViewModel;
        this.bookmarkPresenter = bookmarkPresenter;
        this.signedUrlQueries = getSignedUrlQueries;
        this.mutableUrl = new MutableLiveData();
        this.url = this.mutableUrl;
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.requestCache = new HashMap();
    }

    @Override
    public void loadComic(String alias, DispatchLambda dispatchLambda) {
        KotlinHelpers.checkNotNullParameter(alias, "alias");
        KotlinHelpers.runSuspendBlock(new AliasFlow(this, alias, dispatchLambda, null));
    }

    @Override
    public void selectOption(DispatchLambda dispatchLambda) {
        KotlinHelpers.runSuspendBlock(new ComicBindFlow(this, dispatchLambda, null));
    }

    @Override
    public void purchaseEpisode(int requestNumber, Long comicId, Long episodeId, Boolean paid, Long evaluatorCode, ViewerResultHandler viewerResultHandler) {
        // A null in any of the four inputs makes the call a silent no-op, and no callback is
        // stored.
        if (comicId == null || episodeId == null || paid == null || evaluatorCode == null) {
            return;
        }
        // Both conditions are needed: a stored query is reused only while the status also reads
        // Success.
        if (this.state.getValue() != null && KotlinHelpers.areEqual(this.url.getValue(), CoroutineState.Success.INSTANCE)) {
            Object object = this.state.getValue();
            if (object != null) {
                viewerResultHandler.invoke(((SignedUrlQuery)object).getPolicy(), ((SignedUrlQuery)object).getSignature(), ((SignedUrlQuery)object).getKeyPairId());
            }
        } else {
            // Skipping the launch while the status is Start stops a second fetch from starting for
            // parallel requests; the callback is still queued.
            if (!KotlinHelpers.areEqual(this.url.getValue(), CoroutineState.Start.INSTANCE)) {
                // paid picks the code passed to the fetch: true gives "P" and false gives "F".
                this.launchFetch(comicId, episodeId, paid, evaluatorCode, paid.booleanValue() ? "P" : "F");
            }
            // HashMap.put replaces any earlier entry with the same request number, so only the
            // latest callback for it is kept.
            Integer object = requestNumber;
            HashMap hashMap = this.requestCache;
            SignedUrlLambda signedUrlLambda = new SignedUrlLambda(viewerResultHandler, this, 0);
            hashMap.put(object, new Pair(signedUrlLambda, null));
        }
    }

    @Override
    public void refresh() {
        // Clearing state makes the next purchase call fetch again, even while the status still
        // reads Success.
        this.mutableState.setValue(null);
    }

    @Override
    public void purchaseBulk(int requestNumber, Long comicId, Long episodeId, Boolean paid, Long evaluatorCode, Function3 function3, RankingListFragmentFactory dataFilter) {
        if (comicId == null || episodeId == null || paid == null || evaluatorCode == null) {
            // Unlike purchaseEpisode, missing input here calls dataFilter before returning.
            dataFilter.invoke();
            return;
        }
        if (this.state.getValue() != null && KotlinHelpers.areEqual(this.url.getValue(), CoroutineState.Success.INSTANCE)) {
            Object object = this.state.getValue();
            if (object != null) {
                function3.invoke(((SignedUrlQuery)object).getPolicy(), ((SignedUrlQuery)object).getSignature(), ((SignedUrlQuery)object).getKeyPairId());
            }
        } else {
            if (!KotlinHelpers.areEqual(this.url.getValue(), CoroutineState.Start.INSTANCE)) {
                this.launchFetch(comicId, episodeId, paid, evaluatorCode, paid.booleanValue() ? "P" : "F");
            }
            Integer object = requestNumber;
            HashMap hashMap = this.requestCache;
            SignedUrlLambda signedUrlLambda = new SignedUrlLambda(function3, this, 1);
            ViewModelStoreOwnerProvider viewModelStoreOwnerProvider = new ViewModelStoreOwnerProvider(dataFilter, 1);
            // The same overwrite rule holds here: a repeated request number replaces the earlier
            // pair.
            hashMap.put(object, new Pair(signedUrlLambda, viewModelStoreOwnerProvider));
        }
    }

    public final void launchFetch(long comicId, long episodeId, boolean paid, long evaluatorCode, String state) {
        // ContentLoader runs in the view model scope, so an unfinished fetch is cancelled when the
        // view model is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ContentLoader(this, comicId, episodeId, paid, evaluatorCode, state, null), 3);
    }

    @Override
    public void onCleared() {
        // Dropping queued entries releases the stored handlers and whatever they capture, before
        // the base class clean-up runs.
        this.requestCache.clear();
        super.onCleared();
    }
}
