/*
 * Called with a collector, a Throwable and a continuation, it posts a default preference, filter
 * All with order History, paired with Boolean.FALSE, to
 * DefaultRecentsPreferenceViewModel.preferenceLiveData.
 */
package recents.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public final class ResetPreferenceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final DefaultRecentsPreferenceViewModel viewModel;

    public ResetPreferenceAction(DefaultRecentsPreferenceViewModel model, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // The collector and the Throwable are dropped; a fresh instance runs the body at once.
        return new ResetPreferenceAction(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // Unlike PreferenceFallbackAction, which posts the preference it was built with, this
        // posts a fixed value.
        this.viewModel.preferenceLiveData.postValue(new kotlin.Pair(new RecentsPreference(RecentsPreference.Filter.All, RecentsPreference.Order.History), Boolean.FALSE));
        return kotlin.Unit.INSTANCE;
    }
}
