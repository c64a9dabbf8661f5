/*
 * Flow collector that turns each CollectionsPreference it receives into a Pair of that preference
 * and a Boolean flag, and posts the pair to the view model's preferenceLiveData. The flag depends
 * only on the mode fixed at construction. emit finishes at once with Unit and never suspends.
 */
package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;

public final class CollectionsEmitter implements FlowCollector {
    public final int mode;
    public final DefaultCollectionsPreferenceViewModel viewModel;

    public CollectionsEmitter(DefaultCollectionsPreferenceViewModel defaultCollectionsPreferenceViewModel, int mode) {
        this.mode = mode;
        this.viewModel = defaultCollectionsPreferenceViewModel;
    }

    /**
     * postValue may be called off the main thread. If several pairs are posted before the main
     * thread runs, observers see only the last one.
     */
    public final Object emitPost(CollectionsPreference collectionsPreference) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        DefaultCollectionsPreferenceViewModel viewModel = this.viewModel;
        // mode 0 posts the preference flagged false, every other mode flagged true
        switch (mode) {
            case 0:
                viewModel.preferenceLiveData.postValue(new Pair(collectionsPreference, Boolean.FALSE));
                return unit;
            case 1:
                viewModel.preferenceLiveData.postValue(new Pair(collectionsPreference, Boolean.TRUE));
                return unit;
            default:
                viewModel.preferenceLiveData.postValue(new Pair(collectionsPreference, Boolean.TRUE));
                return unit;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emitPost((CollectionsPreference) value);
    }
}
