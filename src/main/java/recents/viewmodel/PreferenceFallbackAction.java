/*
 * Called with a collector, a Throwable and a continuation, it posts the preference it was built
 * with, paired with Boolean.FALSE, to DefaultRecentsPreferenceViewModel.preferenceLiveData. invoke
 * casts the three arguments and passes them to handle, which runs a fresh copy of this action
 * immediately; the collector and the Throwable go unused.
 */
package recents.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public final class PreferenceFallbackAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public final DefaultRecentsPreferenceViewModel viewModel;
    public final RecentsPreference preference;

    public PreferenceFallbackAction(DefaultRecentsPreferenceViewModel $receiver, RecentsPreference initial, kotlin.coroutines.Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = $receiver;
        this.preference = initial;
    }

    public final Object handle(kotlinx.coroutines.flow.FlowCollector collector, Throwable error, kotlin.coroutines.Continuation continuation) {
        // Variant 0 yields a copy with variant 0; any other value, such as 2, yields a copy with
        // variant 1.
        switch (this.variant) {
            case 0:
                new PreferenceFallbackAction(this.viewModel, this.preference, continuation, 0).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                // Whatever invokeSuspend returns is dropped, and kotlin.Unit.INSTANCE is always returned.
                new PreferenceFallbackAction(this.viewModel, this.preference, continuation, 1).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        return handle((kotlinx.coroutines.flow.FlowCollector) flowCollector, (Throwable) th, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // For a preference P this posts Pair(P, FALSE), the same flag that
        // PreferenceStateCollector uses for variant 0.
        this.viewModel.preferenceLiveData.postValue(new kotlin.Pair(this.preference, Boolean.FALSE));
        return kotlin.Unit.INSTANCE;
    }
}
