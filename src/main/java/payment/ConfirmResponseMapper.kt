package payment

import app.ui.dialog.GeneralErrorDetail
import app.ui.dialog.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * Unwraps the server's answer to a payment confirm: the Payment in its data. A failing code becomes
 * a LorvarixRemoteError and a missing payment a general error, which Rx's map hands on as the error.
 */
class ConfirmResponseMapper private constructor() : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val dataResponse = response as DataResponse<*>
        if (!dataResponse.isSuccess(dataResponse.code)) {
            throw LorvarixRemoteError(dataResponse.code, dataResponse.description)
        }
        return dataResponse.data ?: throw LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR)
    }

    companion object {
        @JvmField
        val INSTANCE = ConfirmResponseMapper()
    }
}
