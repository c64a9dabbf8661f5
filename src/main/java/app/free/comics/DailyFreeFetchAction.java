/*
 * Wraps a fetch of recent free comics as a suspend lambda bound to a DailyFreeViewModelImpl; its
 * body calls GetRecentFreeComics with the session's auth token and user id.
 */
package app.free.comics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.push.Preconditions;

public final class DailyFreeFetchAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyFreeViewModelImpl viewModel;

    public DailyFreeFetchAction(DailyFreeViewModelImpl dailyFreeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dailyFreeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DailyFreeFetchAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing fails with NullPointerException on a null argument; otherwise the Boolean is
        // discarded, since create copies only the view model.
        boolean booleanValue = (Boolean) obj;
        return ((DailyFreeFetchAction) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        DailyFreeViewModelImpl dailyFreeViewModel = this.viewModel;
        // The token and user id are read when the body runs, not when the lambda is built, so a
        // session change in between is picked up.
        return dailyFreeViewModel.getRecentFreeComics.fetchRecentFreeComics(dailyFreeViewModel.appPreferences.getAuthToken(), this.viewModel.appPreferences.getUserId());
    }
}
