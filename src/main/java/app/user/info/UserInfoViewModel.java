/*
 * An abstract contract for the user information screen. load, setBirthday, setGender and submit
 * are its actions. The other members expose LiveData for the birthday text, gender, loading, error
 * and submit-enabled state, along with Calendar values for the current, minimum and maximum
 * birthday. UserAddedInfoViewModelFactory checks requested classes against this type.
 */
package app.user.info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.user.User;

import java.util.Calendar;

public abstract class UserInfoViewModel extends ViewModel {
    public abstract void load();

    public abstract void setBirthday(Long timestamp);

    public abstract void setGender(User.Gender gender);

    public abstract LiveData getBirthdayDisplayLiveData();

    public abstract Calendar getBirthday();

    public abstract LiveData getBirthdayLiveData();

    public abstract Calendar getMinBirthday();

    public abstract Calendar getMaxBirthday();

    public abstract LiveData getGenderLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract LiveData getErrorLiveData();

    public abstract MediatorLiveData getSubmitEnabledLiveData();

    public abstract void submit();
}
