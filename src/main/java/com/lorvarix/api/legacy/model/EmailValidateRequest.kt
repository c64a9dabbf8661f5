/*
 * Builds a request whose account map holds the address under the "username" key, which the email
 * block sets. create runs the configuration block on a fresh builder and then wraps that builder's
 * map.
 */
package com.lorvarix.api.legacy.model

class EmailValidateRequest private constructor(val account: HashMap<String, String>) {

    private constructor(builder: Builder) : this(builder.account)

    fun isValid(): Boolean {
        // Throws IllegalArgumentException when the username entry is missing or empty, so a call
        // that returns always yields true.
        require(!account["username"].isNullOrEmpty()) { "email is null or empty" }
        return true
    }

    class Builder private constructor() {

        var account: HashMap<String, String> = HashMap()

        // Applies the given configuration block to a fresh builder
        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        fun email(init: Builder.() -> String): Builder {
            account["username"] = init()
            return this
        }

        fun build(): EmailValidateRequest {
            return EmailValidateRequest(this)
        }
    }

    companion object {

        fun create(init: Builder.() -> Unit): EmailValidateRequest {
            return Builder(init).build()
        }
    }
}
