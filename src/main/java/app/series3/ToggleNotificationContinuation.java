/*
 * Completion handler for a notification change in SubscriptionsViewModel. It captures the key and
 * the requested state. When invoked with a collector, a throwable and a continuation, it ignores
 * those values, clears the view model's searchJob and posts a PurchaseRequest2 built from the key,
 * the state and false to notificationChangedLiveData.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.push.Preconditions;

import base.PurchaseRequest2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleNotificationContinuation
        extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public final SubscriptionsViewModel viewModel;

    public final String key;

    public final boolean enabled;

    public ToggleNotificationContinuation(SubscriptionsViewModel viewModel, String key, boolean enabled, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Each call runs a copy bound to the caller's continuation, so the captured key and state
        // are reused unchanged.
        return new ToggleNotificationContinuation(this.viewModel, this.key, this.enabled, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        // searchJob is cleared before the post, so an observer reacting to the posted value
        // already sees it as null.
        viewModel.searchJob = null;
        MutableLiveData mutableLiveData = viewModel.notificationChangedLiveData;
        // The third argument is always false here, whatever the enabled value.
        mutableLiveData.postValue(new PurchaseRequest2(key, enabled, false));
        return Unit.INSTANCE;
    }
}
