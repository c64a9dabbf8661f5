/*
 * Base for service-layer errors, built from a category and a detail number that
 * ErrorCodeFactory.detailCode merges into the one code AppError stores. getDetail reads the detail
 * back from that code's low three decimal digits, which means the constants here stay meaningful
 * only while detailCode keeps the detail in that position.
 */
package com.lorvarix.core.error;

import app.ui.dialog.ErrorCodeFactory;

public abstract class ServiceError extends AppError {

    /**
     * Category used by the two-argument constructor; it has the same value as CATEGORY_GENERAL.
     */
    private static final int TYPE = 1;

    public static final int CATEGORY_GENERAL = 1;
    public static final int CATEGORY_ACCOUNT = 2;
    public static final int CATEGORY_CONTENT = 3;
    public static final int CATEGORY_PURCHASE = 4;

    /**
     * getDetail can only recover detail values from 0 to 999, so any new detail constant has to
     * stay in that range.
     */
    public static final int DETAILS_DATA_NOT_FOUND          = 1;
    public static final int DETAILS_DATA_NOT_VALID          = 2;
    public static final int DETAILS_OPERATION_FAILED        = 3;
    public static final int DETAILS_FORBIDDEN               = 4;
    public static final int DETAILS_EXPIRED                 = 5;
    public static final int DETAILS_UNAUTHORIZED            = 6;
    public static final int DETAILS_INSUFFICIENT_COIN       = 7;
    public static final int DETAILS_INSUFFICIENT_POINT      = 8;
    public static final int DETAILS_CANCEL                  = 9;
    public static final int DETAILS_DATA_IS_EMPTY           = 10;
    public static final int DETAILS_ALREADY_PURCHASED       = 11;
    public static final int DETAILS_AVAILABLE_WITHOUT_PURCHASE = 12;
    public static final int DETAILS_ACCOUNT_EXIST = 13;
    public static final int NEED_REFILL_COIN = 14;
    public static final int ALREADY_TIME_OUT_FREE_CONTENT = 15;
    public static final int DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF = 16;
    public static final int DETAILS_FORBIDDEN_BY_ALLOW_ADULT = 17;
    public static final int DETAILS_DO_NOT_HAVE_NEXT_PAGE = 18;

    public ServiceError(int detail, String message) {
        this(ServiceError.TYPE, detail, message, null);
    }

    public ServiceError(int category, int detail, String message, Throwable cause) {
        super(ErrorCodeFactory.detailCode(category, detail), message, cause);
    }

    public int getDetail() {
        // Example: code 4011 gives 11, and so does -4011, because Java's remainder keeps the sign
        // of the dividend and abs is applied afterwards.
        return Math.abs(getCode() % 1000);
    }

    public static final ErrorCodeFactory Companion = new ErrorCodeFactory();
}
