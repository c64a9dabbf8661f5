/*
 * Holds an email and password for an account change; isValid throws if either is empty.
 */
package com.lorvarix.api.common.model

data class AccountChangeRequest(val email: String, val password: String) {
    fun isValid(): Boolean {
        require(email.isNotEmpty()) { "email is null or empty" }
        require(password.isNotEmpty()) { "password is null or empty" }
        return true
    }
}
