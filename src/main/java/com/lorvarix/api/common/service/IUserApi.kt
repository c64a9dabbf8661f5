/*
 * Retrofit calls on a user account: change the email address, change the password, list
 * usage-restricted media and unregister. Each call emits a single response through an RxJava
 * Single. changeEmailAddress sends a VerificationRequest email and token, the same body
 * IVerificationApi checks.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.PasswordChangeRequest
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.UnregisterAccountRequest
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Three methods take a nullable token, and when it is null Retrofit sends no Authorization header.
 * getRestrictionContents requires a token. Only changeEmailAddress returns user data, while the
 * password change and unregister return a bare BaseResponse.
 */
interface IUserApi {

    // 이메일 주소(아이디) 변경
    @PUT("users/{userId}/email")
    fun changeEmailAddress(
            @Header("Authorization") token: String?,
            @Path("userId") userId: Long,
            @Body request: VerificationRequest
    ): Single<DataResponse<UserLegacy>>

    // 비밀번호(암호) 변경
    @PUT("users/{userId}/password")
    fun changePassword(
            @Header("Authorization") token: String?,
            @Path("userId") userId: Long,
            @Body request: PasswordChangeRequest
    ): Single<BaseResponse>

    // 이용 제한 콘텐츠 목록 조회
    @GET("usage_restrictions/{restrictionId}/medias")
    fun getRestrictionContents(@Header("Authorization") token: String, @Path("restrictionId") restrictionId: String): Single<DataResponse<List<RestrictionContent>>>

    // 회원 탈퇴
    @POST("users/{userId}/unregister")
    fun unregisterAccount(
            @Header("Authorization") token: String?,
            @Path("userId") userId: Long,
            @Body request: UnregisterAccountRequest
    ): Single<BaseResponse>
}
