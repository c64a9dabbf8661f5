/*
 * Implements the Yahoo access-token contract by forwarding the code and code verifier straight to
 * the repository's requestToken and returning its Flow unchanged.
 */
package com.lorvarix.library.domain.authentication.yahoo

import com.lorvarix.library.data.authentication.yahoo.YahooAuthenticationRepository
import kotlinx.coroutines.flow.Flow

class DefaultAccessTokenForYahooAuthentication(
    private val repository: YahooAuthenticationRepository
) : AccessTokenForYahooAuthentication {
    override fun invoke(
        code: String,
        codeVerifier: String
    ): Flow<*> = repository.requestToken(code, codeVerifier)

    companion object
}
