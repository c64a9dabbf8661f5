/*
 * Request body for email sign-up that pairs account credentials with a verification token, plus
 * optional birth date and gender, device id, store and two consent flags.
 */
package com.lorvarix.api.common.model.signup

import com.lorvarix.api.common.enums.Store

class EmailSignUpWithVerificationRequest(
        account: EmailSignUpWithVerificationRequest.Account,
        birthDate: String?,
        gender: String?,
        deviceId: String,
        store: Store,
        agreements: EmailSignUpWithVerificationRequest.Agreement,
        verificationToken: String
) {

    val account: Account;
    val birthDate: String?;
    val gender: String?;
    val deviceId: String;
    val store: Store;
    val agreements: Agreement;
    val verificationToken: String;

    /**
     * Copies each constructor parameter into its read-only property. It is a plain class, not a
     * data class, so it has no generated equals, hashCode or copy.
     */
    init {
        this.account = account;
        this.birthDate = birthDate;
        this.gender = gender;
        this.deviceId = deviceId;
        this.store = store;
        this.agreements = agreements;
        this.verificationToken = verificationToken;
    }

    data class Account(
            val username: String,
            val password: String
    )

    data class Agreement(
            val marketingEmail: Boolean,
            val collectingBirth: Boolean
    )
}
