/*
 * Passes the worker's auth token isClient flag to HttpError.checkGuest, then returns the
 * repository unchanged so the step can sit inside a chain.
 */
package billing.consume

import app.auth.UserSessionRepository
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import com.lorvarix.library.data.remote.response.error.HttpError

class UserCheckLambda(private val worker: ConsumePendingPurchasesWorker) :
    Function1<UserSessionRepository, UserSessionRepository> {

    override fun invoke(p1: UserSessionRepository): UserSessionRepository {
        HttpError.checkGuest(this@UserCheckLambda.worker.userViewModel.getAuthToken().isClient)
        return p1
    }
}
