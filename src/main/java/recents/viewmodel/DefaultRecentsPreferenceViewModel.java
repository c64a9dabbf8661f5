/*
 * Keeps the recents filter and order for observers: loadPreference, setFilter and setOrder each
 * launch a job object, built from this view model, in its viewModelScope. Helpers in this package,
 * such as PreferenceStateCollector, post (RecentsPreference, Boolean) pairs to preferenceLiveData.
 */
package recents.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;

public final class DefaultRecentsPreferenceViewModel extends RecentsPreferenceViewModel {

    public final SetRecentsPreference setPreferenceUseCase;
    public final GetRecentsPreference getPreferenceUseCase;
    public final MutableLiveData preferenceLiveData;


    public final MutableLiveData preferenceStream;

    public DefaultRecentsPreferenceViewModel(SetRecentsPreference setPreferenceUseCase, GetRecentsPreference getPreferenceUseCase) {
        this.setPreferenceUseCase = setPreferenceUseCase;
        this.getPreferenceUseCase = getPreferenceUseCase;

        // One instance backs both fields, so every pair posted to preferenceLiveData is what
        // getPreferenceStream observers receive; giving either field its own instance would cut
        // that link.
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.preferenceLiveData = mutableLiveData;
        this.preferenceStream = mutableLiveData;
    }


    @Override
    public final MutableLiveData getPreferenceStream() {
        return preferenceStream;
    }

    @Override
    public final void loadPreference() {
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new RecentsLoadJob(this), 3);
    }

    @Override
    public final void setFilter(RecentsPreference.Filter filter) {
        li.d_2.checkNotNullParameter(filter, "filter");
        // setFilter and setOrder differ only in the job they launch, and each job carries the
        // chosen value together with this view model.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new FilterRecentsJob(this, filter), 3);
    }

    @Override
    public final void setOrder(RecentsPreference.Order order) {
        li.d_2.checkNotNullParameter(order, "order");
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new OrderRecentsJob(this, order), 3);
    }
}
