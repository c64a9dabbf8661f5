/*
 * Declares an operator invoke taking a code and code verifier, returning a Flow.
 */
package com.lorvarix.library.domain.authentication.yahoo

import kotlinx.coroutines.flow.Flow

interface AccessTokenForYahooAuthentication {
    operator fun invoke(code: String, codeVerifier: String): Flow<*>
}
