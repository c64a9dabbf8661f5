package app.coupon;

import com.lorvarix.api.common.enums.Store;

import common.ArityBase;

import app.push2.ApiService;
import app.push2.CacheDao;
import app.binding2.LocalePreferences;
import app.actions.DispatchLambda;
import app.auth.UserSessionRepository;
import app.listitem.ConfirmButtonItem;
import app.screen.RegisterPopupKey;
import app.support.AppUtils;
import app.tracking.events.RedeemEvent;
import analytics.AnalyticsEvents;
import com.lorvarix.api.common.service.ICommerceApi;
import com.lorvarix.api.common.service.IMessageApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fields are final and stored as given, with no null checks.
 */
public final class CouponRedeemRequest extends ArityBase<CouponView> {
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

  /** The signed-in user whose token and id redeem a coupon; set when the dialog is injected. */
  public UserSessionRepository user;

  public void trackClickRedeem() {
    AnalyticsEvents.trackRedeemEvent(RegisterPopupKey.Default, RedeemEvent.Click, new ConfirmButtonItem(), null, null);
  }

  /**
   * Redeems the code for the user: the view is bound while the request runs and unbound on an
   * error; success goes to the dialog's redeem callback, an error to its message.
   */
  public void redeemCoupon(String code) {
    addDisposable(AppUtils.mapWithRetryCode(2,
            ((ICommerceApi) config.service).redeem(user.getAuthToken().getBearerToken(), user.getUserId(), code), "redeem")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(it -> new CouponResultHandler(this, 5).invoke(it))
        .doOnError(it -> new CouponResultHandler(this, 6).invoke(it))
        .subscribe(it -> new DispatchLambda(17, this, code).invoke(it),
            it -> new CouponResultHandler(this, 7).invoke(it)));
  }

  /** Loads the coupon message whose description the dialog shows under the input. */
  public void getMessage() {
    addDisposable(AppUtils.mapWithRetryCode(2,
            ((IMessageApi) client.service).getMessages(store.getValue(), session.getLanguage(), "coupon", "top"), "messages")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(it -> new CouponResultHandler(this, 0).invoke(it))
        .doOnSuccess(it -> new CouponResultHandler(this, 1).invoke(it))
        .doOnError(it -> new CouponResultHandler(this, 2).invoke(it))
        .subscribe(it -> new CouponResultHandler(this, 4).invoke(it),
            it -> new CouponResultHandler(this, 3).invoke(it)));
  }
}
