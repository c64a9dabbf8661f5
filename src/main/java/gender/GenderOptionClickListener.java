/*
 * Toggles a gender option button on tap and clears the opposite button, then enables the next step
 * only when the fragment reports a gender other than GENDER_NONE. A which of 0 clears
 * binding.femaleButton, and any other value clears binding.maleButton. A null binding skips the
 * clearing but still updates the next state.
 */
package gender;

import android.view.View;

import app.databinding.ProgressBinding6;

import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

public final class GenderOptionClickListener implements View.OnClickListener {
    public final int which;
    public final SignUpGenderFragment fragment;

    public GenderOptionClickListener(SignUpGenderFragment signUpGenderFragment, int i) {
        this.which = i;
        this.fragment = signUpGenderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                // Tapping a button that is already selected unselects it, so both buttons can end
                // up off and next becomes disabled.
                view.setSelected(!view.isSelected());
                // Selecting one option clears the other one.
                ProgressBinding6 binding = this.fragment.binding;
                View otherButton = binding != null ? binding.femaleButton : null;
                if (otherButton != null) {
                    otherButton.setSelected(false);
                }
                // getSelectedGender is read after both selections change, so it reflects the new
                // state.
                this.fragment.setNextEnabled(Gender.GENDER_NONE != this.fragment.getSelectedGender());
                return;
            }
            default: {
                view.setSelected(!view.isSelected());
                ProgressBinding6 binding = this.fragment.binding;
                View otherButton = binding != null ? binding.maleButton : null;
                if (otherButton != null) {
                    otherButton.setSelected(false);
                }
                this.fragment.setNextEnabled(Gender.GENDER_NONE != this.fragment.getSelectedGender());
                return;
            }
        }
    }
}
