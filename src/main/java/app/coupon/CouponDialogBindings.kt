package app.coupon

import app.databinding.CouponDialogBinding

/** The loading indicator include, shown while a coupon request runs. */
val CouponDialogBinding.showTitle
    get() = loadingIndicator

/** The text view under the input that shows the coupon message's description. */
val CouponDialogBinding.descriptionView
    get() = hintView
