/*
 * Observer for the gender LiveData that shows a matching string in the gender row's label.
 */
package settings

import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.User

class GenderTextLambda(
    private val fragment: SettingsAccountInfoFragment
) : Function1<User.Gender?, Unit> {

    override fun invoke(gender: User.Gender?) {
        val binding = fragment.binding
        // Does nothing once the view is destroyed and the binding has been cleared.
        if (binding != null) {
            val textResId =
                when (gender) {
                    User.Gender.Male -> R.string.settings_account_added_information_container_gender_male
                    User.Gender.Female -> R.string.settings_account_added_information_container_gender_female
                    else -> R.string.action_register
                }
            binding.label.setText(textResId)
        }
    }
}
