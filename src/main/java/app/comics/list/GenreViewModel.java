/*
 * A view model for genre and pre-subscription data. It keeps the injected session, event API,
 * pre-subscription API and genre use case, and forwards every AppDispatchers call to the injected
 * dispatchers. When fetchPreSubscriptions runs, it hands its own instance to loadPreSubscriptions.
 */
package app.comics.list;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.rx.AppDispatchers;
import app.error.BaseViewModel;
import app.push2.EventApiService;
import app.push2.SoltaBexApiService;
import app.social2.ModelFactory;
import com.lorvarix.library.domain.genre.GetGenres;
import kotlin.coroutines.CoroutineContext;
import app.di7.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import soltabex.SoltaBexItem;
import kotlin.Lazy;

public final class GenreViewModel extends BaseViewModel implements AppDispatchers {
    public final AppDispatchers dispatchers;
    public final UserSessionRepository userSession;
    public final EventApiService eventApi;
    public final SoltaBexApiService soltaBexApi;
    public final GetGenres getGenres;
    public final Lazy model;

    /**
     * genres is declared below this constructor, but Java runs its initializer before the
     * constructor body, so it is already non-null here.
     */
    public GenreViewModel(AppDispatchers appDispatchers, UserSessionRepository userSessionRepository, EventApiService eventApiService, SoltaBexApiService soltaBexApiService, GetGenres getGenres) {
        this.dispatchers = appDispatchers;
        this.userSession = userSessionRepository;
        this.eventApi = eventApiService;
        this.soltaBexApi = soltaBexApiService;
        this.getGenres = getGenres;
        // Built from ModelFactory.presenterModel through Intrinsics.lazy, not assigned directly.
        this.model = Intrinsics.lazy(ModelFactory.Companion.getPresenterModel());
    }

    /** The rows of the pre-subscription list, set by each fetchPreSubscriptions. */
    public final MutableLiveData<List<SoltaBexItem>> genres = new MutableLiveData<>();

    /** Fetches the pre-subscriptions and the genre names into genres (PreSubscriptionsLoader). */
    public final void fetchPreSubscriptions() {
        // Passes this view model itself to loadPreSubscriptions; nothing else happens here.
        PreSubscriptionsLoaderKt.loadPreSubscriptions(this);
    }

    /**
     * As in ContentListViewModel, the coroutine context and dispatchers come entirely from the
     * injected object.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.dispatchers.getCoroutineContext();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.dispatchers.getIo();
    }

    @Override
    public final CoroutineDispatcher getMain() {
        return this.dispatchers.getMain();
    }

    /**
     * Disposal is forwarded to the injected dispatchers object, since this class declares no
     * disposables of its own.
     */
    @Override
    public final void dispose2() {
        this.dispatchers.dispose2();
    }
}
