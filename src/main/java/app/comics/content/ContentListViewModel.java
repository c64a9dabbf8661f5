/*
 * A view model that fulfils the AppDispatchers interface by forwarding every call to an injected
 * AppDispatchers. It keeps the server environment, user session, user API and genre use case it
 * was built with, alongside a LiveData it creates itself.
 */
package app.comics.content;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.comic4.ServerEnvironment;
import app.core.rx.AppDispatchers;
import app.error.BaseViewModel;
import app.push2.UserApi;
import androidx.lifecycle.MutableLiveData;
import com.lorvarix.library.domain.genre.GetGenres;
import kotlin.coroutines.CoroutineContext;

public final class ContentListViewModel extends BaseViewModel implements AppDispatchers {
    public final AppDispatchers dispatchers;
    public final ServerEnvironment server;
    public final UserSessionRepository userSession;
    public final UserApi userApi;
    public final GetGenres getGenres;
    /**
     * Created empty and untyped in the constructor, it holds no value until something sets one.
     */
    public final MutableLiveData liveData;

    public ContentListViewModel(AppDispatchers appDispatchers, ServerEnvironment serverEnvironment, UserSessionRepository userSessionRepository, UserApi userApi, GetGenres getGenres) {
        this.dispatchers = appDispatchers;
        this.server = serverEnvironment;
        this.userSession = userSessionRepository;
        this.userApi = userApi;
        this.getGenres = getGenres;
        this.liveData = new MutableLiveData<>();
    }

    /**
     * These four overrides keep no state of their own, so this view model runs on whatever context
     * and dispatchers the injected object supplies.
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

    @Override
    public final void dispose2() {
        this.dispatchers.dispose2();
    }
}
