package com.lorvarix.core.error

import androidx.annotation.IntRange
import androidx.annotation.Keep
import kotlin.math.abs

/**
 * 서버의 에러 코드와 카테고리를 가진 에러 클래스이다.
 */
@Keep
class LorvarixRemoteError : AppError {

    companion object {
        private const val TYPE = 2

        const val CATEGORY_COIN_ZONE = -30000
        const val CODE_MEMBERSHIP_WITHDRAWAL_EXPIRED = -59616
    }

    /**
     * This is the raw server value. code holds the value combined with the category by
     * remoteCode().
     */
    val remoteCode: Int

    /**
     * Keeps the last five digits without the sign. For example, a code of -123456 gives -23456 %
     * 100000 and then 23456.
     */
    override val detail: Int
        get() = abs(code % 100000)

    /**
     * This is the only constructor that takes a category. The others always pass 0.
     */
    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int,
        category: Int
    ) : super(
        code = remoteCode(remoteCode, category),
        message = formatMessage(
            code = remoteCode(remoteCode, category),
            prefix = LorvarixRemoteError::class.java.simpleName
        ),
        cause = null
    ) {
        this.remoteCode = remoteCode
    }

    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int
    ) : super(
        remoteCode(remoteCode, 0),
        formatMessage(remoteCode(remoteCode, 0), LorvarixRemoteError::class.java.simpleName),
        cause = null
    ) {
        this.remoteCode = remoteCode
    }

    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int,
        detailMessage: String
    ) : super(
        remoteCode(remoteCode, 0),
        detailMessage,
        cause = null
    ) {
        this.remoteCode = remoteCode
    }

    /**
     * The message prefix here is the literal "LorvarixError", not the class's simple name.
     */
    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int,
        throwable: Throwable
    ) : super(
        remoteCode(remoteCode, 0),
        formatMessage(remoteCode(remoteCode, 0), "LorvarixError"),
        throwable
    ) {
        this.remoteCode = remoteCode
    }

    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int,
        detailMessage: String,
        throwable: Throwable
    ) : super(
        remoteCode(remoteCode, 0),
        detailMessage,
        throwable
    ) {
        this.remoteCode = remoteCode
    }
}
