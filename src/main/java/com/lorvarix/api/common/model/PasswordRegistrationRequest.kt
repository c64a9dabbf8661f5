/*
 * Carries one password; isValid throws IllegalArgumentException when it is empty, otherwise
 * returns true.
 */
package com.lorvarix.api.common.model

data class PasswordRegistrationRequest(val password: String) : AccountConnector {
    override fun isValid(): Boolean {
        require(!password.isNullOrEmpty()) { "passsword is null or emtpy" }
        return true
    }
}
