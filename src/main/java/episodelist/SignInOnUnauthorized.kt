/*
 * Reacts only to an unauthorized error cause, asking the parent EpisodeListFragment's
 * norbeZoLauncher to start the adult-verification sign-in intent. Any other cause, a null state, a
 * missing context, a parent of another type or a null launcher makes it do nothing.
 */
package episodelist

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import settings2.AccountSettingsIntents

class SignInOnUnauthorized(
    val fragment: EpisodeListComicFragment
) : Function1<CoroutineState.Error?, Unit> {

    override fun invoke(coroutineState: CoroutineState.Error?) {
        if (coroutineState?.cause is HttpError.Unauthorized) {
            fragment.context?.let { context ->
                (fragment.parentFragment as? EpisodeListFragment)?.norbeZoLauncher?.launch(
                    AccountSettingsIntents.createAdultVerificationSignInIntent(
                        context,
                        null
                    )
                )
            }
        }
    }
}
