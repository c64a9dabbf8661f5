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

        /**
         * Packs the type into the millions digit and the category above the last five digits, which
         * keep the server's code: remote code -41603 in CATEGORY_COIN_ZONE gives -2341603, and
         * without a category -2041603.
         */
        private fun remoteCode(remoteCode: Int, category: Int): Int =
            -TYPE * 1000000 + category * 10 + remoteCode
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
    val detail: Int
        get() = abs(code % 100000)

    /**
     * This is the only constructor that takes a category. The others always pass 0.
     */
    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int,
        category: Int
    ) : super(
        remoteCode(remoteCode, category),
        formatMessage(
            remoteCode(remoteCode, category),
            LorvarixRemoteError::class.java.simpleName
        ),
        null
    ) {
        this.remoteCode = remoteCode
    }

    @Keep
    constructor(
        @IntRange(from = -999999, to = -1) remoteCode: Int
    ) : super(
        remoteCode(remoteCode, 0),
        formatMessage(remoteCode(remoteCode, 0), LorvarixRemoteError::class.java.simpleName),
        null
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
        null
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
