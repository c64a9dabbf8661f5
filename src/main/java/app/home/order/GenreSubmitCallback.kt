/*
 * Handles results for the excluded-genres dialog, with the mode picked by tag. Tag 0 ignores the
 * value and tells the view model that genres are loaded. Any other tag expects a Boolean and, on
 * true, confirms with a snackbar, tracks the submit and dismisses the dialog.
 */
package app.home.order

import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.ui.main.MainActivity
import app.tracking.events.ElementEvent
import app.screen.GeneralSettingsKey
import app.listitem.GenresItem
import app.explore3.MappingFunction

class GenreSubmitCallback(private val presenter: ExcludedGenresDialogFragment, private val tag: Int)
    : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (tag) {
            0 -> { presenter.viewModel.onGenresLoaded() }
            else -> {
                // The value must be a non-null Boolean, or the cast throws; false does nothing.
                if (it as Boolean) {
                    (presenter.context as? MainActivity)?.run {
                        binding?.viewPager?.let {
                            // The snackbar is shown only when the context is a MainActivity with a
                            // view pager.
                            Snackbar.make(it, R.string.home_order_excluded_genres_dialog_action, Snackbar.LENGTH_SHORT)
                                    .show()
                        }
                    }
                    presenter.viewModel.excludedGenres().value?.let {
                        presenter.tracker.trackEvent(presenter.context, GeneralSettingsKey, ElementEvent.Submit,
                                GenresItem(it.joinToString(separator = "_", transform = MappingFunction.GENRE_NAME)))
                    }
                    presenter.isDismissed = true
                    presenter.dialog?.dismiss()
                }
            }
        }
    }

}
