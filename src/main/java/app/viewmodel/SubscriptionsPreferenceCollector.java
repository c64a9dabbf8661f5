/*
 * A suspend lambda that takes a SubscriptionsPreference, calls setSubscriptionsChanged(true) on
 * the owning SubscriptionsViewModel's use case and returns that call's result.
 */
package app.viewmodel;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public final class SubscriptionsPreferenceCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SubscriptionsViewModel viewModel;

    public SubscriptionsPreferenceCollector(SubscriptionsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is dropped, so the preference's contents never change what happens.
        return new SubscriptionsPreferenceCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a SubscriptionsPreference makes the cast throw ClassCastException
        // before anything runs.
        return ((SubscriptionsPreferenceCollector) create((SubscriptionsPreference) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // any preference change marks the subscriptions as changed
        return this.viewModel.setSubscriptionsChanged.setSubscriptionsChanged(true);
    }
}
