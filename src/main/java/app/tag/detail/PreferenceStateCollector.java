/*
 * A flow collector that, for each emitted TagDetailPreference, posts it to the view model's
 * mutablePreference and then posts CoroutineState.Success to mutableState. It does the same work
 * as PreferenceCollector and returns Unit without suspending.
 */
package app.tag.detail;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class PreferenceStateCollector implements FlowCollector {
    public final TagDetailViewModel viewModel;

    public PreferenceStateCollector(TagDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        TagDetailPreference preference = (TagDetailPreference) value;
        TagDetailViewModel thisViewModel = this.viewModel;
        thisViewModel.mutablePreference.postValue(preference);
        CoroutineState.Success success = CoroutineState.Success.INSTANCE;
        thisViewModel.mutableState.postValue(success);
        return Unit.INSTANCE;
    }
}
