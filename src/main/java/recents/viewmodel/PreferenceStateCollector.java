/*
 * Bridges a preference flow into DefaultRecentsPreferenceViewModel: emit casts each value to
 * RecentsPreference and passes it to postPreference, which wraps it in a Pair with the flag for
 * this collector's variant.
 */
package recents.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

// Posts each collected preference to the view model; variant 0 flags it FALSE, the others TRUE.
public final class PreferenceStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final DefaultRecentsPreferenceViewModel viewModel;

    public PreferenceStateCollector(DefaultRecentsPreferenceViewModel model, int variant) {
        this.variant = variant;
        this.viewModel = model;
    }

    public final Object postPreference(RecentsPreference preference) {
        switch (this.variant) {
            case 0:
                this.viewModel.preferenceLiveData.postValue(new kotlin.Pair(preference, Boolean.FALSE));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.preferenceLiveData.postValue(new kotlin.Pair(preference, Boolean.TRUE));
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 or 1 falls here and behaves like 1, so variant 7 posts
            // Pair(preference, TRUE).
            default:
                this.viewModel.preferenceLiveData.postValue(new kotlin.Pair(preference, Boolean.TRUE));
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object preference, kotlin.coroutines.Continuation continuation) {
        // emit never suspends; a non-null value of another type fails the cast with
        // ClassCastException.
        postPreference((RecentsPreference) preference);
        return kotlin.Unit.INSTANCE;
    }
}
