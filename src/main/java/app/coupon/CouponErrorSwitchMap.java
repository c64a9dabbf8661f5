/*
 * Maps each CouponErrorType ordinal to a case number from 1 to 6, so a switch on the enum can
 * branch on a plain int.
 */
package app.coupon;

import com.lorvarix.api.common.enums.CouponErrorType;

public abstract class CouponErrorSwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$api$common$enums$CouponErrorType;

  static {
    // The array is sized to the enum's constant count, so any constant not assigned below keeps
    // the value 0.
    int[] is = new int[CouponErrorType.values().length];
    // Each assignment catches NoSuchFieldError on its own, so a constant missing at runtime leaves
    // its slot at 0 without stopping the others.
    try {
      is[CouponErrorType.NOT_FOUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[CouponErrorType.USED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[CouponErrorType.USED_IN_SAME_GROUP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[CouponErrorType.EXPIRED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[CouponErrorType.REDEEM_BLOCK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[CouponErrorType.ACCOUNT_BLOCK.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorvarix$api$common$enums$CouponErrorType = is;
  }
}
