package response

import app.ui.dialog.GeneralErrorDetail
import app.ui.dialog.LorvarixGeneralError
import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * Unwraps the server's envelope: a response with a failing code becomes a LorvarixRemoteError with
 * the server's code and description, one without data a general error; a failure stays as it is.
 */
fun <T> PushAgreementResult<DataResponse<T>>.ensureDataResponse(): PushAgreementResult<T> = when (this) {
    is PushAgreementSuccess -> when {
        !value.isSuccess(value.code) -> PushAgreementFailure(LorvarixRemoteError(value.code, value.description))
        value.data == null -> PushAgreementFailure(LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR))
        else -> PushAgreementSuccess(value.data)
    }
    is PushAgreementFailure -> this
}
