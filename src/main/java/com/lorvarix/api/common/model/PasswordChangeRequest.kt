/*
 * Holds a password and a new password; isValid throws IllegalArgumentException if either is empty,
 * else returns true.
 */
package com.lorvarix.api.common.model

data class PasswordChangeRequest(val password: String, val newPassword: String) {
    fun isValid(): Boolean {
        require(!password.isNullOrEmpty())    { "password is null" }
        require(!newPassword.isNullOrEmpty()) { "newPassword is null or emtpy" }
        return true
    }
}
