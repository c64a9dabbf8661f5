/*
 * Builds objects for SignInActivity on demand, chosen by operator. Operators 0, 1, 3, 4 and 5 give
 * KakaoLoginCallback, TwitterLoginCallback, GoogleLoginCallback, NaverLoginCallback and
 * SocialLoginCallback. Operator 2 gives a TransferAgreementComponent, and any other number gives a
 * ProgressDialog. Every call creates a new instance.
 */
package app.signin

import app.di.modules.TransferAgreementComponent
import app.di.modules.TransferAgreementDependencyModule
import app.transfer2.TransferAgreementModule as TransferAgreementCoreModule
import app.inject.base.provider.appComponentOf as appComponent
import app.ui.components.ProgressDialog
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule
import com.lorvarix.ui.signin.SignInActivity

class SignInActivityProvider(
    private val activity: SignInActivity,
    private val operator: Int,
) :  () -> Any{

    override fun invoke(): Any {

        return when (operator) {

            0 -> { KakaoLoginCallback(activity) }
            1 -> { TwitterLoginCallback(activity) }
            // Transfer agreement injection component
            2 -> {
                // The component is built from a fresh instance of each transfer agreement module,
                // plus the application component resolved from this activity and the activity
                // itself.
                val component = appComponent(activity)
                TransferAgreementComponent(TransferAgreementDependencyModule(), TransferAgreementCoreModule(), GetTransferAgreementStateActivityModule(), TransferAgreementRepositoryActivityModule(), TransferAgreementRemoteApiActivityModule(), TransferAgreementRemoteDataSourceActivityModule(), component, activity)
            }
            3 -> { GoogleLoginCallback(activity) }
            4 -> { NaverLoginCallback(activity) }
            5 -> { SocialLoginCallback(activity) }

            else -> {ProgressDialog(activity)}
        }
    }
}
