package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Contract for an on/off setting: enabled and selected state, plus refresh and toggle.
 */
public abstract class ToggleViewModel extends ViewModel {

	public abstract MutableLiveData getEnabled();

	public abstract MutableLiveData getSelected();

	public abstract boolean isEnabled();

	public abstract void refresh();

	public abstract void toggle();

}
