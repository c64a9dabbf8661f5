/*
 * Flips the notification setting for one comic. It reads notificationEnabledState and posts the
 * new value to subscriptionChangedState. It then calls setNotificationForSubscriptions with the
 * user id, the auth token, the comic id and that value, and returns the call's result. The Boolean
 * given to invoke is unboxed and passed to create, but create drops it, so only the stored state
 * decides the new value.
 */
package app.viewer;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions;

public final class SubscriptionNotificationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $comicId;
    public final ComicSubscriptionViewModel viewModel;

    public SubscriptionNotificationLambda(final ComicSubscriptionViewModel viewModel, final String $comicId, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$comicId = $comicId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new SubscriptionNotificationLambda(this.viewModel, this.$comicId, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final boolean enabled = (Boolean) o;
        // Unboxing a null argument would throw NullPointerException before create runs.
        return ((SubscriptionNotificationLambda) this.create(Boolean.valueOf(enabled), (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        mi.a_2.throwOnFailure(o);
        final ComicSubscriptionViewModel viewModel = this.viewModel;
        // The new value is true only when the current value is exactly FALSE. TRUE and null both
        // give false, so an unset state turns notifications off.
        final boolean booleanValue = li.d_2.areEqual(viewModel.notificationEnabledState.getValue(), Boolean.FALSE);
        // The change is posted before the remote call, so observers see it even if that call later
        // fails.
        viewModel.subscriptionChangedState.postValue(booleanValue);
        final SetNotificationForSubscriptions setNotificationForSubscriptions = viewModel.setNotificationForSubscriptions;
        final UserSessionRepository userViewModel = viewModel.userViewModel;
        final AuthToken authToken = userViewModel.getAuthToken();
        return setNotificationForSubscriptions.setNotificationForSubscriptions(userViewModel.getUserId(), authToken, this.$comicId, booleanValue);
    }
}
