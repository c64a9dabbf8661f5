package app.account.worker

import android.util.Log
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import io.reactivex.functions.Consumer

/** A failed update leaves the account as it was; the failure is only logged. */
class AccountErrorHandler(private val worker: UpdateAccountWorker) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w(worker.javaClass.simpleName, "account update failed", error)
    }
}
