/*
 * Shows a generic process-error toast for an error state whose cause is not an HttpError. Null
 * states, missing causes, HTTP errors and a missing context show nothing.
 */
package comic.banner

import android.widget.Toast
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

class ErrorToastHandler(
    private val fragment: PickBannerDialogFragment
): (Any?) -> Unit {
    override fun invoke(e: Any?) {
        (e as CoroutineState.Error?)?.cause?.let { err ->
            if (err !is HttpError)
                fragment.context?.let { ctx -> Toast.makeText(ctx, R.string.common_process_error, Toast.LENGTH_SHORT).show() }
        }
    }

}
