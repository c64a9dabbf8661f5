/*
 * A flow collector for tag-detail preferences. For each emitted TagDetailPreference it posts the
 * value to the view model's mutablePreference and then posts CoroutineState.Success to
 * mutableState.
 */
package app.tag.detail;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class PreferenceCollector implements FlowCollector {
    public final TagDetailViewModel viewModel;

    public PreferenceCollector(TagDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        TagDetailPreference preference = (TagDetailPreference) value;
        TagDetailViewModel viewModel = this.viewModel;
        viewModel.mutablePreference.postValue(preference);
        CoroutineState.Success successVal = CoroutineState.Success.INSTANCE;
        viewModel.mutableState.postValue(successVal);
        // Unit is returned directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
