/*
 * Shows a network error dialog for each non-null error while the fragment still has a context.
 */
package app.notification2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import adult.authentication.ErrorActionOnClickListener

class NetworkErrorDialogHandler(private val fragment: NotificationSettingsFragment) : Function1<CoroutineState.Error?, Unit> {
    @Override
    override fun invoke(error: CoroutineState.Error?) {
        if (error == null) return
        val ctx = fragment.context ?: return
        MaterialAlertDialogBuilder(ctx)
            .setMessage(R.string.common_network_error)
            .setPositiveButton(R.string.action_ok, ErrorActionOnClickListener(error, 1))
            .setOnDismissListener { error.retry?.invoke() }
            .show()
    }
}
