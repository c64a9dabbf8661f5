/*
 * Builds negative integer error codes for local failures by packing a fixed type digit, a category
 * and a detail into one value, then hands that value to LorvarixBaseError. Every constructor
 * computes the code through errorCode, so out-of-range inputs fail before the base constructor
 * runs. The detail property later recovers the detail number from the code.
 */
package com.lorvarix.core.error

import androidx.annotation.IntDef
import androidx.annotation.Keep

abstract class LorvarixLocalError : LorvarixBaseError {

    /**
     * With no caller message, the text comes from formatMessage using the code and the literal
     * name LorvarixLocalError, never the concrete subclass name.
     */
    @Category
    constructor(@Category category: Int, @Details details: Int)
            : super(
        errorCode(category, details),
        formatMessage(errorCode(category, details), LorvarixLocalError::class.java.simpleName)
    )

    @Category
    constructor(
        @Category category: Int,
        @Details details: Int,
        cause: Throwable?
    ) : super(errorCode(category, details), cause)

    @Category
    constructor(
        @Category category: Int,
        @Details details: Int,
        message: String?
    ) : super(errorCode(category, details), message)

    @Category
    constructor(@Category category: Int, @Details details: Int, message: String?, cause: Throwable?) : super(
        errorCode(
            category,
            details
        ), message, cause
    )

    /**
     * Reverses the packing: errorCode turns category 3 and details 12 into -1003012, and -1003012
     * % 1000 is -12 because the remainder keeps the dividend's sign, so abs yields 12.
     */
    override val detail: Int
        @Details
        get() = Math.abs(code % 1000)

    /**
     * The source-only IntDef lets lint flag category arguments outside these four constants;
     * nothing is checked at runtime.
     */
    @Keep
    @IntDef(CATEGORY_GENERAL, CATEGORY_ACCOUNT, CATEGORY_CONTENT, CATEGORY_PURCHASE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Category

    @Keep
    @IntDef(
        DETAILS_DATA_NOT_FOUND,
        DETAILS_DATA_NOT_VALID,
        DETAILS_OPERATION_FAILED,
        DETAILS_FORBIDDEN,
        DETAILS_UNAUTHORIZED,
        DETAILS_EXPIRED,
        DETAILS_INSUFFICIENT_COIN,
        DETAILS_INSUFFICIENT_POINT,
        DETAILS_CANCEL,
        DETAILS_DATA_IS_EMPTY,
        DETAILS_ALREADY_PURCHASED,
        DETAILS_AVAILABLE_WITHOUT_PURCHASE,
        DETAILS_ACCOUNT_EXIST,
        NEED_REFILL_COIN,
        ALREADY_TIME_OUT_FREE_CONTENT,
        DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF,
        DETAILS_FORBIDDEN_BY_ALLOW_ADULT,
        DETAILS_DO_NOT_HAVE_NEXT_PAGE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Details

    companion object {
        const val CATEGORY_GENERAL = 0x01

        const val CATEGORY_ACCOUNT = 0x02

        const val CATEGORY_CONTENT = 0x03

        const val CATEGORY_PURCHASE = 0x04

        const val DETAILS_DATA_NOT_FOUND = 0x01

        const val DETAILS_DATA_NOT_VALID = 0x02

        const val DETAILS_OPERATION_FAILED = 0x03

        const val DETAILS_FORBIDDEN = 0x04

        const val DETAILS_UNAUTHORIZED = 0x06

        const val DETAILS_EXPIRED = 0x05

        const val DETAILS_INSUFFICIENT_COIN = 0x07

        const val DETAILS_INSUFFICIENT_POINT = 0x08

        const val DETAILS_CANCEL = 0x09

        const val DETAILS_DATA_IS_EMPTY = 0x0a

        const val DETAILS_ALREADY_PURCHASED = 0x0b

        const val DETAILS_AVAILABLE_WITHOUT_PURCHASE = 0x0c

        const val DETAILS_ACCOUNT_EXIST = 0x0d

        const val NEED_REFILL_COIN = 0x0e

        const val ALREADY_TIME_OUT_FREE_CONTENT = 0x0f

        const val DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF = 0x10

        const val DETAILS_FORBIDDEN_BY_ALLOW_ADULT = 0x11

        const val DETAILS_DO_NOT_HAVE_NEXT_PAGE = 0x12

        private const val TYPE = 1

        /**
         * Both checks throw IllegalArgumentException through require. Capping each value at 999
         * keeps category and details in separate three-digit decimal blocks, so every valid pair
         * maps to a distinct code.
         */
        private fun errorCode(@Category category: Int, @Details details: Int): Int {
            require(!(category > 999 || category < 0)) { "Category must be in range from 0 to 999" }
            require(!(details > 999 || details < 0)) { "Details must be in range from 0 to 999" }

            // TYPE fills the millions digit, category the thousands block and details the units
            // block, and negation keeps local codes below zero; category 4 with details 0x0b gives
            // -1004011.
            return -(TYPE * 1000000 + category * 1000 + details)
        }
    }
}
