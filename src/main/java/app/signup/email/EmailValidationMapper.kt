package app.signup.email

import com.lorvarix.api.legacy.model.EmailValidateRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import io.reactivex.Single

/**
 * Has the server check a well-formed address: it fails when the address is malformed or already
 * registered.
 */
class EmailValidationMapper(
    private val presenter: SignUpEmailPresenter,
    private val emailAddress: String,
) : (Any?) -> Single<BaseResponse> {

    override fun invoke(checked: Any?): Single<BaseResponse> {
        val request = EmailValidateRequest.Builder { email { emailAddress } }.build()
        return presenter.emailValidator.service.checkValidateEmail(presenter.verificationService.getAuthToken().bearerToken, request)
    }
}
