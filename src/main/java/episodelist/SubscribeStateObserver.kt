/*
 * Reacts to observed values for an EpisodeListComicFragment, with stateKind, fixed at
 * construction, telling what each value means. Kinds 0 to 3 take a Boolean and pass it to
 * handleFlag, which either stores the loaded flag or shows subscription and preference snackbars
 * on the comic binding's root. Any other kind takes an EpisodeListComicUIModel, binds it, and
 * pushes its states into comicViewModel before reloading. The snackbar choice reads
 * selectedSubscriptions and preferenceState from comicViewModel at the moment the value arrives.
 */
package episodelist

import app.episodelist.EpisodeListComicUIModel
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R

class SubscribeStateObserver(
    private val fragment: EpisodeListComicFragment,
    private val stateKind: Int,
) : Function1<Any?, Unit> {

    private fun handleFlag(value: Boolean) {
        when (stateKind) {
            0 -> {
                // Kind 0 only records the flag on the fragment; no view changes.
                fragment.loaded = value
            }

            1 -> {
                // Kind 1 reacts only to true while subscribed. The message follows
                // preferenceState: true gives the on text, while false or null give the off text.
                if (value && (fragment.comicViewModel.selectedSubscriptions.value == true)) {

                    fragment.comicBinding?.let { binding ->
                        if (fragment.comicViewModel.preferenceState.value == true) {
                            Snackbar.make(binding.root, R.string.episode_list_subscribe_notification_on, Snackbar.LENGTH_LONG)
                                .show()
                        } else {
                            Snackbar.make(binding.root, R.string.episode_list_subscribe_notification_off, Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            }

            2 -> {
                if (value) {
                    // Kind 2, on true: while subscribed, it shows the same on/off messages as kind
                    // 1. Otherwise it shows the notify-cancel message when preferenceState holds
                    // true or false, and nothing when it is null.
                    if (fragment.comicViewModel.selectedSubscriptions.value == true) {
                        fragment.comicBinding?.let { binding ->
                            if (fragment.comicViewModel.preferenceState.value == true) {
                                Snackbar.make(binding.root, R.string.episode_list_subscribe_notification_on, Snackbar.LENGTH_LONG)
                                    .show()
                            } else {
                                Snackbar.make(binding.root, R.string.episode_list_subscribe_notification_off, Snackbar.LENGTH_LONG)
                                    .show()
                            }
                        }
                    } else {
                        fragment.comicBinding?.let { binding ->
                            if (fragment.comicViewModel.preferenceState.value != null) {
                                if (fragment.comicViewModel.preferenceState.value == false) {
                                    Snackbar.make(binding.root, R.string.episode_list_notify_cancel, Snackbar.LENGTH_LONG).show()
                                } else if (fragment.comicViewModel.preferenceState.value == true) {
                                    Snackbar.make(binding.root, R.string.episode_list_notify_cancel, Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }

            }

            3 -> {
                // Kind 3 asks the user to set a preference first, as a short snackbar and only for
                // a true value.
                if (value) {
                    fragment.comicBinding?.let { binding ->
                        binding.root?.let {
                            Snackbar.make(binding.root, R.string.episode_list_set_preference_first, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 require a non-null Boolean, since the cast does not accept null.
        when (stateKind) {
            0 -> {
                handleFlag(p1 as Boolean)
            }

            1 -> {
                handleFlag(p1 as Boolean)
            }

            2 -> {
                handleFlag(p1 as Boolean)
            }

            3 -> {
                handleFlag(p1 as Boolean)
            }

            else -> {
                (p1 as EpisodeListComicUIModel?)?.let { uiModel ->
                    fragment.comicBinding?.let { binding ->
                        binding.setViewModel(uiModel)
                        // The binding is refreshed only when comicBinding exists, but the view
                        // model updates below still run for any non-null model. A null model does
                        // nothing.
                        binding.executePendingBindings()
                    }
                    // The view model takes the model's subscription, notification and preference
                    // states before the presenter reloads.
                    fragment.comicViewModel.setSubscribed(uiModel.subscriptionState)
                    fragment.comicViewModel.setNotificationEnabled(uiModel.notificationState)
                    fragment.comicViewModel.setPreference(uiModel.preferredState)
                    fragment.comicViewModel.reload()
                }
            }
        }
    }
}
