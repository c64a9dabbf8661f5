package recents.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

/**
 * Resets the stream to the default preference (All, History) with the flag FALSE, whatever
 * collector or throwable it receives.
 */
public final class ResetPreferenceAction extends ln.h_2 implements qn.d_2 {
    public final DefaultRecentsPreferenceViewModel viewModel;

    public ResetPreferenceAction(DefaultRecentsPreferenceViewModel model, jn.e_2 continuation) {
        super(3, continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // A fresh instance runs on each call, so calls never share state through this object.
        return new ResetPreferenceAction(this.viewModel, (jn.e_2) continuation).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        this.viewModel.preferenceLiveData.postValue(new fn.i_2(new RecentsPreference(RecentsPreference.Filter.All, RecentsPreference.Order.History), Boolean.FALSE));
        return fn.q.a;
    }
}
