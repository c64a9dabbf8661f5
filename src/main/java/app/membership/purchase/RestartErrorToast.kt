/*
 * Observes error states and shows a long toast when the cause is a RestartExpiredError; null
 * states, other causes and a view without a context are ignored.
 */
package app.membership.purchase

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import app.membership2.RestartExpiredError

class RestartErrorToast(
        private val recyclerView: RecyclerView,
) : (CoroutineState.Error?) -> Unit {
    override fun invoke(error: CoroutineState.Error?) {
        val cause = error?.cause
        if (cause != null && cause is RestartExpiredError) {
            recyclerView.context?.let { context ->
                Toast.makeText(
                        context,
                        R.string.settings_membership_manage_restart_error_expired, Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
