/*
 * Reacts to a successful verification-mail request on the email verification screen. It may start
 * a five-second timer on the screen's view model, shows a confirmation dialog, and queues a
 * background account update.
 */
package account.settings

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class EmailVerificationSentHandler(
    private val presenter: PasswordRegistrationViewModel,
    private val context: Context?,
) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as BaseResponse
        val activity = presenter.view as AccountEmailVerificationSettingsActivity
        // This local presenter shadows the constructor field: it is the activity's own view model,
        // and it is the one the timer writes to.
        val presenter = activity.viewModel
        // While dismissed is true, it is set to false and a timer on the io scheduler sets it back
        // after five seconds; a call inside that window skips the timer but still shows the
        // dialog.
        if (presenter.dismissed) {
            presenter.dismissed = false
            Completable.timer(5, TimeUnit.SECONDS, Schedulers.io())
                .subscribe { presenter.dismissed = true }
                .also {
                    presenter.addDisposable(it)
                }
        }
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.settings_account_email_information_verification_sent)
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .show()

        // The unique name with REPLACE means a request made while an earlier one is pending or
        // running cancels that earlier one instead of queueing both; with a null context no update
        // is queued.
        if (context != null) {
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "unique_work_update_account",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.from(
                        UpdateAccountWorker::class.java
                    )
                )
                .enqueue()
        }
    }
}
