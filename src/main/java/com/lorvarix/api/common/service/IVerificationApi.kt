/*
 * Retrofit calls that send email verification codes and check them, either without a user or under
 * a user id. Sending posts a SendVerificationRequest and returns only a status. Checking puts a
 * VerificationRequest, and the user-scoped check also returns the updated user.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.signup.SendVerificationRequest
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * checkVerificationCode is overloaded: the one-argument form hits verifications with no header,
 * and the three-argument form adds the user path and returns UserLegacy. Only
 * sendVerificationCodeWithUserId requires a token, and the others accept null, which Retrofit
 * leaves out. SendVerificationRequest.password defaults to null, so a password reaches the server
 * only when a caller sets it.
 */
interface IVerificationApi {

    // 이메일 인증 코드 확인
    @PUT("verifications")
    fun checkVerificationCode(
            @Body request: VerificationRequest
    ): Single<BaseResponse>

    // 사용자의 이메일 인증 코드 확인
    @PUT("verifications/{userId}")
    fun checkVerificationCode(
            @Header("Authorization") token: String?,
            @Path("userId") userId: Long,
            @Body request: VerificationRequest
    ): Single<DataResponse<UserLegacy>>

    // 이메일 주소로 인증 번호 발송
    @POST("verifications/send-mail")
    fun sendVerificationCode(
            @Body request: SendVerificationRequest
    ): Single<BaseResponse>

    // 이메일 주소로 인증 번호 발송 (사용자)
    @POST("verifications/{userId}/send-mail")
    fun sendVerificationCodeWithUserId(
            @Header("Authorization") token: String,
            @Path("userId") userId: Long,
            @Body request: SendVerificationRequest,
    ): Single<BaseResponse>

    // 이메일 주소로 인증 번호 발송 (이메일 변경)
    @POST("verifications/{userId}/send-change-mail")
    fun sendVerificationCodeWithUserIdAndPassword(
            @Header("Authorization") token: String?,
            @Path("userId") userId: Long,
            @Body request: SendVerificationRequest
    ): Single<BaseResponse>
}
