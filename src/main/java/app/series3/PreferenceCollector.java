/*
 * Posts every SubscriptionsPreference that a flow emits into the preference view model's LiveData.
 * Each value is paired with a boolean chosen by kind. emit does no suspending work: it publishes
 * and returns Unit straight away.
 */
package app.series3;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceCollector
        implements FlowCollector {

    /**
     * Selects the flag that is paired with each value. Only 0 gives false.
     */
    public final int kind;

    public final DefaultSubscriptionsPreferenceViewModel viewModel;

    public PreferenceCollector(DefaultSubscriptionsPreferenceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object publish(SubscriptionsPreference it) {
        // Kind 0 posts Pair(it, false). Kind 1 and every other value, such as 2 or -1, post
        // Pair(it, true), because the default branch matches case 1.
        switch (kind) {
            case 0 -> {
                MutableLiveData mutableLiveData = viewModel.mutablePreferenceLiveData;
                mutableLiveData.postValue(new Pair(it, false));
            }
            case 1 -> {
                MutableLiveData mutableLiveData = viewModel.mutablePreferenceLiveData;
                mutableLiveData.postValue(new Pair(it, true));
            }
            default -> {
                MutableLiveData mutableLiveData = viewModel.mutablePreferenceLiveData;
                mutableLiveData.postValue(new Pair(it, true));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object it, Continuation $completion) {
        // The cast throws ClassCastException for anything that is not a SubscriptionsPreference. A
        // null value passes the cast and is posted inside the pair.
        publish((SubscriptionsPreference) it);
        return Unit.INSTANCE;
    }
}
