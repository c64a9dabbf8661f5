/*
 * Redirects an Unauthorized error to adult-verification sign-in, launched by the parent
 * EpisodeListFragment's norbeZoLauncher so that fragment receives the result. Otherwise it does
 * nothing.
 */
package episodelist

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents

class ParentSignInRedirect(
    private val fragment: EpisodeListComicFragment,
) : Function1<CoroutineState.Error?, Unit> {
    override fun invoke(error: CoroutineState.Error?) {
        if (error?.cause is HttpError.Unauthorized) {
            fragment.context?.let { context ->
                (fragment.parentFragment as? EpisodeListFragment)?.norbeZoLauncher?.launch(
                    AccountSettingsIntents.createAdultVerificationSignInIntent(context, null)
                )
            }
        }
    }
}
