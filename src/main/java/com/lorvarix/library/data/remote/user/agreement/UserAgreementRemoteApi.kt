/*
 * Declares the suspend calls for writing and reading a user's agreements. Both take the raw bearer
 * string and the user id and return a DataResponse, and the write wraps a UserResponse.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsRequest
import com.lorvarix.library.data.remote.user.agreement.model.UserAgreementsResponse
import com.lorvarix.library.data.remote.user.model.UserResponse

internal interface UserAgreementRemoteApi {

    suspend fun setUserAgreements(
        token: String,
        userId: Long,
        request: UserAgreementsRequest
    ): DataResponse<UserResponse>

    suspend fun getUserAgreements(
        token: String,
        userId: Long
    ): DataResponse<UserAgreementsResponse>
}
