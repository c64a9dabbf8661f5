package app.coupon;

import com.lorvarix.api.common.enums.Store;

import common.ArityBase;

import app.push2.ApiService;
import app.push2.CacheDao;
import app.binding2.LocalePreferences;

/**
 * Fields are final and stored as given, with no null checks.
 */
public final class CouponRedeemRequest extends ArityBase {
  public final ApiService config;
  public final Store store;
  public final LocalePreferences session;
  public final CacheDao client;

  public CouponRedeemRequest(ApiService config ,
                             Store store ,
                             LocalePreferences session ,
                             CacheDao client) {
    // The fixed value 2 goes to ArityBase.
    super(2);
    this.config = config;
    this.store = store;
    this.session = session;
    this.client = client;
  }
}
