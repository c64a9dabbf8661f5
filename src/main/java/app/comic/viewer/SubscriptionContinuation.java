/*
 * A suspend block that sets the current comic's subscription through the view model's
 * SetSubscription. It passes the user id, auth token, the comic id from getCurrentExtra and the
 * subscribed flag fixed at construction, and returns setSubscription's result.
 */
package app.comic.viewer;

import app.push.Preconditions;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final boolean subscribed;

    public SubscriptionContinuation(ComicViewModelImpl comicViewModel, Continuation continuation, boolean subscribed) {
        super(2, continuation);
        this.viewModel = comicViewModel;
        this.subscribed = subscribed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionContinuation(this.viewModel, continuation, this.subscribed);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Boolean argument is unboxed and passed to create, which does not use it, so the
        // stored flag decides the call. A null argument throws NullPointerException on unboxing.
        boolean subscribed = (Boolean)object;
        Continuation continuation = (Continuation)object2;
        return ((SubscriptionContinuation)this.create(subscribed, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SetSubscription setSubscription = this.viewModel.subscriptionUpdater;
        AuthToken authToken = this.viewModel.userViewModel.getAuthToken();
        // The comic id is read when the block runs, so it follows whichever extra is current at
        // that moment.
        return setSubscription.setSubscription(this.viewModel.userViewModel.getUserId(), authToken, this.viewModel.getCurrentExtra().getComicId(), this.subscribed);
    }
}
