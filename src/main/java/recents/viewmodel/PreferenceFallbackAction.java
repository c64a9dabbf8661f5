package recents.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public final class PreferenceFallbackAction extends ln.h_2 implements qn.d_2 {
    public final int variant;
    public final DefaultRecentsPreferenceViewModel viewModel;
    public final RecentsPreference preference;

    public PreferenceFallbackAction(DefaultRecentsPreferenceViewModel $receiver, RecentsPreference initial, jn.e_2 continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = $receiver;
        this.preference = initial;
    }

    /**
     * The collector and error are ignored. Both variants run a fresh action that posts the initial
     * preference, so the variant does not change what is posted.
     */
    public final Object handle(iq.h_2 collector, Throwable error, jn.e_2 continuation) {
        switch (this.variant) {
            case 0:
                new PreferenceFallbackAction(this.viewModel, this.preference, continuation, 0).invokeSuspend(fn.q.a);
                return fn.q.a;
            default:
                // Whatever invokeSuspend returns is dropped, and fn.q.a is always returned.
                new PreferenceFallbackAction(this.viewModel, this.preference, continuation, 1).invokeSuspend(fn.q.a);
                return fn.q.a;
        }
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        return handle((iq.h_2) flowCollector, (Throwable) th, (jn.e_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        // The flag is always FALSE here, the same as a variant-0 PreferenceStateCollector.
        this.viewModel.preferenceLiveData.postValue(new fn.i_2(this.preference, Boolean.FALSE));
        return fn.q.a;
    }
}
