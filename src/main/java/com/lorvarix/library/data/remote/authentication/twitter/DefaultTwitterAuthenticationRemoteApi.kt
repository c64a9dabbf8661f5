/*
 * Forwards Twitter request-token and access-token calls unchanged to the injected spec and returns
 * its string responses as they are.
 */
package com.lorvarix.library.data.remote.authentication.twitter

class DefaultTwitterAuthenticationRemoteApi(private val spec: TwitterAuthenticationRemoteApiSpec) : TwitterAuthenticationRemoteApi {

    override suspend fun requestToken(authorization: String, callback: String): String = spec.requestToken(authorization, callback)

    override suspend fun accessToken(authorization: String, verifier: String): String = spec.accessToken(authorization, verifier)

    companion object {

        // Same as calling the constructor directly, with no caching or extra setup.
        fun newInstance(spec: TwitterAuthenticationRemoteApiSpec): DefaultTwitterAuthenticationRemoteApi = DefaultTwitterAuthenticationRemoteApi(spec)

    }

}
