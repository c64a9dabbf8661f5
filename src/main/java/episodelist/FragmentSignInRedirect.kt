/*
 * On an Unauthorized error, launches adult-verification sign-in through the parent
 * EpisodeListFragment's norbeZoLauncher. Any other error, a missing context, or a parent of
 * another type does nothing.
 */
package episodelist

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents

class FragmentSignInRedirect(
    private val fragment: EpisodeListComicFragment
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(error: CoroutineState.Error?) {
        if (error?.cause is HttpError.Unauthorized) {
            fragment.context?.let { context ->
                val result = (fragment.parentFragment as? EpisodeListFragment)?.norbeZoLauncher
                result?.launch(AccountSettingsIntents.createAdultVerificationSignInIntent(context, null))
            }
        }
    }
}
