/*
 * Lists four agreement states, each paired with a lowercase string value, for example
 * "not_agreement".
 */
package com.lorvarix.library.data.core.isms

enum class TransferAgreementState(val value: String) {
    Early("early"),
    Agreement("agreement"),
    NotAgreement("not_agreement"),
    Error("error");

    companion object
}
