package app.errors

import app.ui.dialog.GeneralErrorDetail
import app.ui.dialog.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * Unwraps the server's envelope inside a map step: a failing code throws a LorvarixRemoteError
 * with the server's code and description, a missing payload a general error.
 */
class ResponseChecks private constructor() : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val response = value as DataResponse<*>
        if (!response.isSuccess(response.code)) throw LorvarixRemoteError(response.code, response.description)
        return response.data ?: throw LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR)
    }

    companion object {
        @JvmField
        val instance = ResponseChecks()
    }
}
