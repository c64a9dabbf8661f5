package com.lorvarix.api.common.model

/**
 * A request body that connects a sign-in method to the account. It checks its own fields before it
 * is sent.
 */
interface AccountConnector {
    fun isValid(): Boolean
}
