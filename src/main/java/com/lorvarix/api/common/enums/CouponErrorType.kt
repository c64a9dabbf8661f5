/*
 * Coupon error kinds keyed by numeric server codes.
 */
package com.lorvarix.api.common.enums

enum class CouponErrorType(val code: Int) {
    NOT_FOUND(4100),
    USED(4101),
    EXPIRED(4102),
    USED_IN_SAME_GROUP(4103),
    REDEEM_BLOCK(4104),
    ACCOUNT_BLOCK(4105),
    UKNOWN(-1);

    companion object {
        /**
         * Returns the entry whose code matches. Any other code, including a negative one, becomes
         * UKNOWN instead of throwing.
         */
        fun toErroType(code: Int): CouponErrorType {
            return when (code) {
                NOT_FOUND.code -> NOT_FOUND
                USED.code -> USED
                EXPIRED.code -> EXPIRED
                USED_IN_SAME_GROUP.code -> USED_IN_SAME_GROUP
                REDEEM_BLOCK.code -> REDEEM_BLOCK
                ACCOUNT_BLOCK.code -> ACCOUNT_BLOCK
                else -> UKNOWN
            }
        }
    }
}
