/*
 * Holds the fields of a request to unregister an account.
 */
package com.lorvarix.api.common.model

data class UnregisterAccountRequest(val password: String, val selected: String, val cause: String, val kind: String = "retired") {
	/**
	 * This either returns true or throws IllegalArgumentException on the first empty field; kind
	 * is never checked.
	 */
	fun isValid(): Boolean {
		require(password.isNotEmpty()) { "password is null or empty" }
		require(selected.isNotEmpty()) { "selected is null or empty" }
		require(cause.isNotEmpty()) { "cause is null or empty" }
		return true
	}
}
