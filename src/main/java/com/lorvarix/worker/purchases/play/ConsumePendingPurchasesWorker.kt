/*
 * Background job that settles Play purchases left pending on the device. Stored receipts pass
 * through two stages on the IO dispatcher. The first drops receipts that don't belong to the
 * signed-in user and turns the rest into PendingPurchase requests. The second confirms each
 * request and deletes the receipts it confirmed. The job reports success if the chain emits at
 * least once, and failure if the receipt query reports an error or any stage throws.
 */
package com.lorvarix.worker.purchases.play

import Nc.PendingPurchase
import ab.UserViewModel
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorvarix.library.domain.billing.play.ConfirmPlayPendingBillingPayment
import com.lorvarix.library.domain.billing.play.GetAllPlayBillingReceipt
import com.lorvarix.library.domain.billing.play.RemovePlayBillingReceipt
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@HiltWorker
class ConsumePendingPurchasesWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParameter: WorkerParameters,
    private val confirmPayment: ConfirmPlayPendingBillingPayment,
    private val getAllReceipts: GetAllPlayBillingReceipt,
    private val removeReceipt: RemovePlayBillingReceipt,
    private val userState: UserViewModel,
) : CoroutineWorker(appContext, workerParameter) {

    override suspend fun doWork(): Result {
        var success = false
        flow { emitAll(getAllReceipts.execute(Unit)) }
            .transformLatest { receipts ->
                if (receipts.second == null) {
                    // A receipt is removed when no user is signed in or its userId differs from
                    // the current idUser; only matching receipts become requests, each with an
                    // empty coupon.
                    val pendingPurchases = receipts.first.mapNotNull { receipt ->
                        val pendingPurchase = receipt?.let { item ->
                            userState.state().let { user ->
                                when {
                                    !user.isUser || user.idUser != item.userId -> null
                                    else -> PendingPurchase(
                                        idUser = user.idUser,
                                        idCoinProduct = item.productId,
                                        signature = item.signedData,
                                        coupon = "",
                                        receipt = item,
                                    )
                                }
                            }
                        }
                        if (pendingPurchase == null) removeReceipt.execute(receipt)
                        pendingPurchase
                    }
                    emit(pendingPurchases)
                }
            }
            .transformLatest { pendingPurchases ->
                val receipts = pendingPurchases.map {
                    // A confirmation counts only when its second part is null and its first
                    // carries a receipt; for example, three requests with one failing leave two
                    // receipts to delete.
                    val result = confirmPayment.execute(it)
                    if (result.second != null) null
                    else result.first?.receipt
                }.filterNotNull()
                receipts.forEach { receipt -> removeReceipt.execute(receipt) }
                emit(receipts)
            }
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect {
                // Any emission, even an empty list, marks the run as succeeded, while exceptions
                // swallowed by catch leave it false.
                success = true
            }
        if (success) return Result.success()
        return Result.failure()
    }
}
