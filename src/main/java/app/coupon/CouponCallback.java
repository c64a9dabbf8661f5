/*
 * Joins ErrorHandler and ScopeLifecycle into one type with no members of its own.
 */
package app.coupon;

import error.ErrorHandler;
import app.error.ScopeLifecycle;

public interface CouponCallback extends ErrorHandler, ScopeLifecycle {
}
