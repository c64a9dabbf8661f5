/*
 * Fallback handler for the preference flow. When invoked with a collector, a throwable and a
 * continuation, it ignores the first two. It posts the built-in preference with filter All and
 * order Updates as Pair(preference, false) to the preference view model's LiveData.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.push.Preconditions;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 기본 취향 설정
 */
public final class SetDefaultPreferenceContinuation
        extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public final DefaultSubscriptionsPreferenceViewModel viewModel;

    public SetDefaultPreferenceContinuation(DefaultSubscriptionsPreferenceViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Each call runs a fresh instance under the given continuation, synchronously and without
        // suspending. The receiving instance is only a template.
        return new SetDefaultPreferenceContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        MutableLiveData mutableLiveData = viewModel.mutablePreferenceLiveData;
        // The false flag matches PreferenceErrorContinuation and PreferenceCollector kind 0.
        // Observers cannot tell this default from a restored preference by the flag alone.
        mutableLiveData
                .postValue(new Pair(new SubscriptionsPreference(SubscriptionsPreference.Filter.All, SubscriptionsPreference.Order.Updates), false));
        return Unit.INSTANCE;
    }
}
