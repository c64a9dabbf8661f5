/*
 * ServiceError with type 1 whose constructors take a detail number and, optionally, a message and
 * a cause. When no message is given, one is built by formatMessage from detailCode(TYPE, details)
 * and the class's simple name. Only the constructors that take a cause pass TYPE to the super
 * constructor.
 */
package com.lorvarix.core.error

import androidx.annotation.Keep
import app.ui.dialog.ErrorCodeFactory.detailCode

@Keep
class LorvarixGeneralError : ServiceError {

    companion object {
        private const val TYPE = 1
    }

    @Keep
    constructor(details: Int) : super(
        details,
        formatMessage(
            detailCode(TYPE, details),
            LorvarixGeneralError::class.java.simpleName
        )
    )

    @Keep
    constructor(details: Int, detailMessage: String) : super(details, detailMessage)

    @Keep
    constructor(details: Int, throwable: Throwable) : super(
        TYPE,
        details,
        formatMessage(
            detailCode(TYPE, details),
            LorvarixGeneralError::class.java.simpleName
        ),
        throwable
    )

    @Keep
    constructor(details: Int, detailMessage: String, throwable: Throwable) : super(
        TYPE,
        details,
        detailMessage,
        throwable
    )
}
