package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * The ObservableViewModel that ViewModelFactory creates: the keyword it is given is the title the
 * binding shows.
 */
public final class ComponentBase extends ObservableViewModel {
    private final MutableLiveData liveData = new MutableLiveData();

    public ComponentBase(int unused) {
    }

    @Override
    public final MutableLiveData getLiveData() {
        return this.liveData;
    }

    @Override
    public final void setKeyword(String keyword) {
        this.liveData.setValue(keyword);
    }
}
