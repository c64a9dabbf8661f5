/*
 * Opens a Material date picker for the account birthday when a throttled click arrives, and writes
 * the date the user confirms back to the fragment's UserInfoViewModel.
 */
package settings

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorvarix.comics.R
import app.databinding.SettingsSwitchBinding
import java.util.Calendar
import app.user.info.UserInfoViewModel

class BirthdayPickerJob(
    private val fragment: SettingsAccountInfoFragment,
    private val binding: SettingsSwitchBinding
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val userInfoViewModel: UserInfoViewModel = fragment.viewModel

        // Starts from the displayed birthday, or from getMinBirthday when nothing is displayed
        // yet.
        val calendar0: Calendar = userInfoViewModel.getBirthdayDisplayLiveData().value as Calendar?
            ?: userInfoViewModel.getMinBirthday()

        // Selectable dates run from getMaxBirthday to getBirthday, in epoch milliseconds. The
        // calendar opens on the starting date, which is also preselected.
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.Material2_DatePicker)
            .setTitleText(R.string.settings_account_added_information_container_birthday_title)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(userInfoViewModel.getMaxBirthday().timeInMillis)
                    .setEnd(userInfoViewModel.getBirthday().timeInMillis)
                    .setOpenAt(calendar0.timeInMillis)
                    .build()
            )

        val picker: MaterialDatePicker<Long> = builder.setSelection(calendar0.timeInMillis).build()

        picker.addOnPositiveButtonClickListener {
            // The picker's selection is passed on as it is, in epoch milliseconds.
            userInfoViewModel.setBirthday(picker.selection)
        }

        // The simple name of the binding class serves as the dialog's fragment tag.
        picker.show(
            fragment.childFragmentManager,
            binding::class.simpleName
        )
    }
}
