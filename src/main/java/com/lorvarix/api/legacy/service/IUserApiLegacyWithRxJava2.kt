/*
 * Declares the Retrofit endpoints of the legacy user service, each taking a raw Authorization
 * header and returning an RxJava 2 Single. Email and social sign-up all post to users/signup, and
 * sign-in all posts to users/signin, so the request body type alone separates providers. Profile
 * lookup and password registration put a numeric user id in the path. Retrofit generates the
 * implementation, and a request is sent only when its Single is subscribed.
 */
package com.lorvarix.api.legacy.service

import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.api.legacy.model.EmailLoginRequest
import com.lorvarix.api.legacy.model.EmailValidateRequest
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.api.legacy.model.KakaoLoginRequest
import com.lorvarix.api.legacy.model.LineLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.api.legacy.model.YahooLoginRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IUserApiLegacyWithRxJava2 {

    /**
     * With a typed body, a non-2xx status reaches the subscriber as an error rather than as a
     * DataResponse, so callers must handle both paths.
     */
    @POST("users/signup")
    fun signUpWithEmail(@Header("Authorization") token: String, @Body request: EmailSignUpWithVerificationRequest): Single<DataResponse<UserWithToken>>

    @FormUrlEncoded
    @POST("users/{email}/reset")
    fun recoverPassword(@Header("Authorization") token: String, @Field("dummy") dummy: String, @Path("email") email: String): Single<BaseResponse>

    @POST("users/signin")
    fun loginWithEmailWithRx2(@Header("Authorization") token: String, @Body request: EmailLoginRequest): Single<DataResponse<UserWithToken>>

    /**
     * The body is serialized from EmailValidateRequest, so the JSON carries its account map. The
     * reply is a plain BaseResponse with no typed data.
     */
    @POST("users/validate")
    fun checkValidateEmail(@Header("Authorization") token: String, @Body request: EmailValidateRequest): Single<BaseResponse>

    /**
     * Unlike the sign-in calls, the user comes back unwrapped rather than inside a DataResponse.
     */
    @GET("users/{userId}")
    fun getProfile(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): Single<UserLegacy>

    /**
     * Retrofit matches the annotation name idUser to the {idUser} placeholder, not the Kotlin
     * parameter name userId. The reply's data is a map from string keys to users.
     */
    @PUT("users/{idUser}/connect/account")
    fun registerPassword(
        @Header("Authorization") token: String,
        @Path("idUser") userId: Long,
        @Body request: PasswordRegistrationRequest
    ): Single<DataResponse<Map<String, UserLegacy>>>

    /**
     * Each social sign-up method shares this URL with signUpWithEmail and changes only the request
     * type, and with it the JSON sent.
     */
    @POST("users/signup")
    fun loginOrSignUpWithFacebook(@Header("Authorization") token: String, @Body request: FacebookLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithGoogle(@Header("Authorization") token: String, @Body request: GoogleLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithKakao(@Header("Authorization") token: String, @Body request: KakaoLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithLine(@Header("Authorization") token: String, @Body request: LineLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithNaver(@Header("Authorization") token: String, @Body request: NaverLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithTwitter(@Header("Authorization") token: String, @Body request: TwitterLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signup")
    fun loginOrSignUpWithYahoo(@Header("Authorization") token: String, @Body request: YahooLoginRequest): Single<DataResponse<UserWithToken>>

    /**
     * Each social sign-in method shares users/signin with loginWithEmailWithRx2 and takes the same
     * request type as its sign-up counterpart, so the URL alone separates signing in from signing
     * up.
     */
    @POST("users/signin")
    fun loginWithFacebook(@Header("Authorization") token: String, @Body request: FacebookLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signin")
    fun loginWithGoogle(@Header("Authorization") token: String, @Body request: GoogleLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signin")
    fun loginWithKakao(@Header("Authorization") token: String, @Body request: KakaoLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signin")
    fun loginWithLine(@Header("Authorization") token: String, @Body request: LineLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signin")
    fun loginWithNaver(@Header("Authorization") token: String, @Body request: NaverLoginRequest): Single<DataResponse<UserWithToken>>

    @POST("users/signin")
    fun loginWithTwitter(@Header("Authorization") token: String, @Body request: TwitterLoginRequest): Single<DataResponse<UserWithToken>>

    /**
     * As everywhere in this interface, the token string is sent unchanged as the header, so any
     * scheme prefix must already be part of it.
     */
    @POST("users/signin")
    fun loginWithYahoo(@Header("Authorization") token: String, @Body request: YahooLoginRequest): Single<DataResponse<UserWithToken>>
}
