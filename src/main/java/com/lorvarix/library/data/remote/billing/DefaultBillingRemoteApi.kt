/*
 * Implements the billing API by handing each call to the Retrofit spec; the return types are
 * inferred from the spec's declarations.
 */
package com.lorvarix.library.data.remote.billing

class DefaultBillingRemoteApi(private val spec: BillingRemoteApiSpec) : BillingRemoteApi {

    override suspend fun getCoinProductGroups(token: String) =
        spec.getCoinProductGroups(token)

    override suspend fun getPaymentMethods(token: String, isMembership: Boolean) =
        spec.getPaymentMethods(token, isMembership)


    companion object

}
