/*
 * Implements UserBalanceRemoteApi by forwarding each call unchanged to the injected spec, adding
 * no validation or mapping.
 */
package com.lorvarix.library.data.remote.user.balance

internal class DefaultUserBalanceRemoteApi(private val spec: UserBalanceRemoteApiSpec) : UserBalanceRemoteApi {

    /**
     * The return type is inferred from spec, so it must match the interface's declared type.
     */
    override suspend fun getUserBalance(bearerToken: String, userId: Long) =
        spec.getUserBalance(bearerToken, userId)

    override suspend fun getBalanceForContent(
        bearerToken: String,
        userId: Long,
        contentId: String,
        contentType: String,
    ) = spec.getBalanceForContent(bearerToken, userId, contentId, contentType)

    companion object
}
