package com.lorvarix.core.error

/**
 * Base of the app's own errors that pack a category and details into their code. detail gives the
 * details back from the code.
 */
abstract class LorvarixBaseError : AppError {

    constructor(code: Int, message: String?) : super(code, message, null)

    constructor(code: Int, cause: Throwable?) : super(code, cause?.toString(), cause)

    constructor(code: Int, message: String?, cause: Throwable?) : super(code, message, cause)

    abstract val detail: Int
}
