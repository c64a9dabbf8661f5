/*
 * A two-argument suspend lambda that works out the new subscription state from
 * notificationEnabledLiveData and updates the like and dislike LiveData. It then calls
 * setSubscription with the user id, auth token, captured alias and that decision, and returns the
 * call's result. The Boolean argument is not used.
 */
package app.viewer;

import com.lorvarix.library.data.core.AuthToken;

public final class SubscriptionToggleAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicSubscriptionViewModel viewModel;
    public final String alias;

    public SubscriptionToggleAction(ComicSubscriptionViewModel viewModel, String alias, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.alias = alias;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionToggleAction(this.viewModel, this.alias, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        return ((SubscriptionToggleAction) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean shouldSubscribe;

        mi.a_2.throwOnFailure(result);
        // Only an explicit false counts: true or null gives false. Example: a false value makes
        // shouldSubscribe true, so dislike and like both get true; a true value makes it false,
        // leaves dislike untouched and posts false to like.
        shouldSubscribe = li.d_2.areEqual(this.viewModel.notificationEnabledLiveData.getValue(), Boolean.FALSE);
        if (shouldSubscribe) {
            this.viewModel.dislikeStateLiveData.postValue(true);
        }
        this.viewModel.likeStateLiveData.postValue(shouldSubscribe);
        // The token is read before the call and the user id inside it; both come from the current
        // user state at run time.
        AuthToken token = this.viewModel.userViewModel.getAuthToken();
        return this.viewModel.setSubscription.setSubscription(
                this.viewModel.userViewModel.getUserId(),
                token,
                this.alias,
                shouldSubscribe
        );
    }
}
