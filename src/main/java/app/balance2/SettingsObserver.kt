/*
 * Routes LiveData values into the schedules fragment's views by kind. Kind 0 sets the loading
 * indicator, kind 1 shows a dialog with a fixed title and the value as description, and any other
 * kind sets the refresh spinner.
 */
package app.balance2

import di.component.ScreenArgsHelper
import com.lorvarix.comics.R

internal class SettingsObserver(
    private val fragment: CoinExpirationSchedulesSettingsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handleBoolean(value as Boolean?)

            1 -> {
                // Kind 1 expects a non-null String; any other value fails the cast.
                val description = value as String
                fragment.run {
                    val title = getString(
                        R.string.settings_coin_expiration_schedules_restriction_content_title)
                    val dialog = ScreenArgsHelper.createDialog(title, description)
                    // Allowing state loss lets the dialog be added even after the fragment's state
                    // is saved, though it may not survive restoration.
                    childFragmentManager.beginTransaction()
                        .add(dialog, "BillingTitleAndDescDialog")
                        .commitAllowingStateLoss()
                }
            }

            else -> handleBoolean(value as Boolean?)
        }
    }

    private fun handleBoolean(value: Boolean?) {
        // Kind 0 reads binding, which throws after the view is destroyed; other kinds use _binding
        // and skip a missing view but require a non-null value.
        when (kind) {
            0 -> {
                fragment.binding.loadingIndicator.setLoading(value)

            }
            else -> fragment._binding?.refreshLayout?.isRefreshing = value!!
        }
    }
}
