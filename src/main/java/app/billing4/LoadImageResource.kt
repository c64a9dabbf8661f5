package app.billing4

import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.billing.PaymentMethod as PaymentMethodData

/**
 * Maps the data layer's payment method to the one the coin shop screens show; a missing image or
 * description becomes empty text.
 */
object LoadImageResource {
    @JvmStatic
    fun transform(method: PaymentMethodData): PaymentMethod = PaymentMethod(
        method.id, method.method, method.label, method.type, method.params, method.seq,
        method.image ?: "", method.isNew, method.isDefault, method.description ?: ""
    )
}
