package app.coupon

/** The coupon dialog as its presenter sees it: bind while a request runs, unbind when it ends. */
interface CouponView {
    fun bind()

    fun unbind()
}
