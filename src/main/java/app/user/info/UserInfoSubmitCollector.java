/*
 * A flow collector that turns each emitted Boolean into a call to the view model's saveUserInfo,
 * forwarding the Boolean as the first argument. When the value is true, it formats the selected
 * birthday Calendar with the view model's birthday formatter and takes the selected gender. When
 * the value is false, or when nothing is selected, it sends a null birthday and Gender.Unknown.
 */
package app.user.info;

import com.lorvarix.library.data.core.user.User;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;

import app.di7.d_2;

import kotlin.NoWhenBranchMatchedException;

public final class UserInfoSubmitCollector implements FlowCollector {
    public final UserAddedInformationViewModel viewModel;

    public UserInfoSubmitCollector(UserAddedInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean isSubmit = (Boolean) value;
        UserAddedInformationViewModel viewModel = this.viewModel;

        String birthday;
        if (isSubmit) {
            Calendar cal = (Calendar) viewModel.birthdayText.getValue();
            if (cal != null) {
                // The Calendar is converted to a Date through getTimeInMillis because the
                // formatter is given a Date, not the Calendar itself.
                birthday = viewModel.birthdayHelper.formatter.format(new Date(cal.getTimeInMillis()));
            } else {
                birthday = null;
            }
        } else {
            if (isSubmit) {
                throw new NoWhenBranchMatchedException();
            }
            birthday = null;
        }

        User.Gender gender;
        if (isSubmit) {
            User.Gender selected = (User.Gender) viewModel.genderValue.getValue();
            if (selected != null) {
                gender = selected;
            } else {
                // A missing gender selection falls back to Unknown rather than null, so
                // saveUserInfo always receives a non-null gender.
                gender = User.Gender.Unknown;
            }
        } else {
            if (isSubmit) {
                throw new NoWhenBranchMatchedException();
            }
            gender = User.Gender.Unknown;
        }
        d_2.checkNotNullExpressionValue(gender, "when (it) {\n            …                        }");

        viewModel.saveUserInfo(isSubmit, birthday, gender);
        return Unit.INSTANCE;
    }
}
