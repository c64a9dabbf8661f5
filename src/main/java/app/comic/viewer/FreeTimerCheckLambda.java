/*
 * For each triple of extra, comic free timer and user timers, decides whether to ask the server to
 * set the user's free timer before passing the triple on. The free-episode check applies when the
 * user timer list is null or empty, or when every timer in it is a CLOSE timer whose expiry is not
 * -1. The timer is then set only if the comic's first free episode id equals the current episode
 * id, forceRefresh is true and the auth token is a user; that result is wrapped in a MappedFlow
 * together with the triple. Every other case returns a BlockFlow around an EmitValueFlow of the
 * unchanged triple.
 */
package app.comic.viewer;

import app.comic2.MappedFlow;
import com.lorvarix.api.common.enums.UserFreeTimerType;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.api.common.model.UserFreeTimer;
import com.lorvarix.library.data.core.AuthToken;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

public final class FreeTimerCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the Triple received from upstream.
     */
    public Object state;
    public final boolean forceRefresh;
    public final ComicViewModelImpl viewModel;

    public FreeTimerCheckLambda(ComicViewModelImpl comicViewModel2, Continuation continuation, boolean z) {
        super(2, continuation);
        this.forceRefresh = z;
        this.viewModel = comicViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FreeTimerCheckLambda freeTimerCheckLambda = new FreeTimerCheckLambda(this.viewModel, continuation, this.forceRefresh);
        freeTimerCheckLambda.state = obj;
        return freeTimerCheckLambda;
    }

    @Override
    public final Object invoke(Object triple, Object continuation) {
        return ((FreeTimerCheckLambda) create(triple, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean allClosed;
        mi.a_2.throwOnFailure(obj);
        Triple triple = (Triple) this.state;
        Collection collection = (Collection) triple.getThird();
        boolean checkFreeEpisode = false;
        // Example: a null or empty third element sets checkFreeEpisode in the else branch; a list
        // of two CLOSE timers with expiries 100 and 200 keeps allClosed true and also sets it.
        if (collection != null && !collection.isEmpty()) {
            List list = (List) triple.getThird();
            allClosed = true;
            if (list != null) {
                Iterable iterable = list;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    // Any timer that is not a closed, expiring one blocks the free episode check.
                    for (Object item : iterable) {
                        UserFreeTimer timer = (UserFreeTimer) item;
                        // An expiry of -1 counts as open even on a CLOSE timer, so one such timer
                        // sets allClosed false and ends the loop.
                        if (!(UserFreeTimerType.CLOSE == timer.getType() && timer.getExpiredAt() != -1L)) {
                            allClosed = false;
                            break;
                        }
                    }
                }
            }
            if (allClosed) {
                checkFreeEpisode = true;
            }
        } else {
            checkFreeEpisode = true;
        }
        // A null second element skips the server call no matter what the timer list held.
        Object component2 = triple.getSecond();
        if (component2 != null && checkFreeEpisode) {
            List<String> freeEpisodeIds = ((ComicFreeTimer) component2).getFreeEpisodeIds();
            // Only the first id in the free list is compared; a null or empty list yields null for
            // the comparison.
            String str = freeEpisodeIds != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(freeEpisodeIds) : null;
            ComicViewExtra component1 = (ComicViewExtra) triple.getFirst();
            if (li.d_2.areEqual(str, component1.getEpisode().getId()) && this.forceRefresh) {
                ComicViewModelImpl comicViewModel2 = this.viewModel;
                if (comicViewModel2.userViewModel.getAuthToken().isUser()) {
                    AuthToken token = comicViewModel2.userViewModel.getAuthToken();
                    // The token is read again after the isUser check, and the triple travels with
                    // the update flow so it can be passed downstream.
                    return new MappedFlow(4, comicViewModel2.userFreeTimerUpdater.setUserFreeTimer(token, component1.getComicId(), component1.getEpisode().getId()), triple);
                }
            }
        }
        return new iq.BlockFlow(new EmitValueFlow(triple));
    }
}
