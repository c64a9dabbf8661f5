package app.agreement

import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

/**
 * Saves all three agreement flags of agreements for the session user; the flow emits the
 * agreements the server stored.
 */
@Suppress("UNCHECKED_CAST")
fun AgreementStreamUpdater(viewModel: AgreementViewModel, agreements: UserAgreements): Flow<UserAgreements> =
    viewModel.setUserAgreements.setUserAgreements(
        viewModel.user.getAuthToken(),
        viewModel.user.getUserId(),
        agreements.marketingEmail,
        agreements.timer,
        agreements.subscription,
    ) as Flow<UserAgreements>
