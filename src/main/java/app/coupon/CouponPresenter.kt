package app.coupon

/** The coupon dialog's presenter is the request holder that the dialog component provides. */
typealias CouponPresenter = CouponRedeemRequest
