/*
 * Declares the free preference contract: updatePreference takes a preference with visible and
 * enabled flags, and callers observe the preference, its mapped form, and the loading, success,
 * error, enabled, title and visible streams.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.free.FreePreference;

public abstract class FreePreferenceViewModel extends ViewModel {
    public abstract void updatePreference(FreePreference preference, boolean visible, boolean enabled);

    public abstract LiveData getPreference();

    public abstract LiveData getPreferenceMapped();

    public abstract LiveData getLoading();

    public abstract LiveData getSuccess();

    public abstract LiveData getError();

    public abstract LiveData getEnabled();

    public abstract LiveData getFreeTitle();

    public abstract LiveData getVisible();
}
