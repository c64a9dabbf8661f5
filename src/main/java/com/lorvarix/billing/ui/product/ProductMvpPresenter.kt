/*
 * Loads the coin product groups for the billing screen, switches between the two product display
 * modes, runs a purchase through a chosen payment method, and passes errors to the view. Every
 * public method first calls checkViewAttached and then drives callbacks declared on
 * ProductMvpView. Both network chains are handed to unaryPlus. The chosen display mode is kept in
 * a field so that each product load re-applies it after setProducts. A purchase is sent to
 * selectsPaymentMethod and then to inAppPurchase or webPurchase, depending on the method returned.
 */
package com.lorvarix.billing.ui.product

import android.app.Activity
import com.lorvarix.analytics.firebase.earnVirtualCurrency
import com.lorvarix.api.common.ApiCombined
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.CoinProduct
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.api.legacy.model.User
import com.lorvarix.auth.data.account.AuthAccountService
import com.lorvarix.auth.data.account.AuthSession
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.locale.AppLocale
import com.lorvarix.sherlock.CurrencyType
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.sherlock.TransactionType
import retrofit2.adapter.rxjava.HttpException
import rx.android.schedulers.AndroidSchedulers
import java.io.IOException

/**
 * Abstract; the store value and the locale's language tag given here are sent with every
 * product-group request.
 */
abstract class ProductMvpPresenter(private val apiCombined: ApiCombined, val locale: AppLocale, private val store: Store) : BaseProductMvpPresenter() {

    /**
     * Last mode accepted by changeProductDisplayMode, starting at 0; each product load re-applies
     * it, so a reload keeps the mode that was last shown.
     */
    private var currentProductDisplayMode: Int = 0

    /**
     * 결제창에 표출될 상품 목록을 로드한다.
     */
    override fun loadItems(activity: Activity, initializeModule: Boolean) {
        checkViewAttached()

        // Null when no session with a USER-type token exists; see getUserAccount.
        val user = activity.getUserAccount()

        mvpView.run {
            // Sign-in is checked only on an initializing load: with no user, the view gets
            // onNotSignedIn and the method returns before any request is made.
            if (initializeModule) {
                if (user == null) {
                    onNotSignedIn()
                    return
                }
                onRequestInitializeModule()
            }
            requestPendingPurchase()
            requestUpdateUserBalance()
            showProgressView()
        }

        // The signed-in user's token, the locale's language tag and the store are passed with the
        // request for product groups.
        unaryPlus(apiCombined.getCoinProductGroups(user!!.first.token, "http://cdn.webtoon.example", locale.languageTag(), store, 28351)
                .a(AndroidSchedulers.mainThread())
                .b { mvpView.hideProgressView() }
                .a { mvpView.hideProgressView() }
                .j()
                .a({ items: Map<String, CoinProductGroup> ->
                    mvpView.run {
                        setProducts(items)
                        // The tab layout is shown only when the response has a "point_deduction"
                        // key; a map without that key hides it.
                        setTabLayoutVisibility(items.containsKey("point_deduction"))
                    }

                    // Re-applies the stored mode so the freshly set products appear in the mode
                    // shown before the reload.
                    changeProductDisplayMode(currentProductDisplayMode)
                }, { throwable -> handleError(throwable) })
        )
    }

    /**
     * 결제창에 표출될 상품유형 구분 모드를 변경한다.
     * @param mode 0: 일반 및 개인화 상품, 1: 포인트 차감 상품
     */
    override fun changeProductDisplayMode(mode: Int) {
        checkViewAttached()

        mvpView.run {
            // Any value other than 0 or 1 throws here, before the field below is written.
            when (mode) {
                0 -> showGeneralAndPersonalizedProducts()
                1 -> showPointDeductedProducts()
                else -> throw IllegalArgumentException("Invalid mode: $mode")
            }
        }

        // Because the else branch throws first, this field only ever holds 0 or 1.
        currentProductDisplayMode = mode;
    }

    /**
     * 상품 구매를 진행한다.
     * @param product 구매할 상품 정보
     */
    override fun purchaseProduct(activity: Activity, product: CoinProduct) {
        checkViewAttached()

        mvpView.showProgressDialog()

        unaryPlus(selectsPaymentMethod(activity, product)
                .d { pair: Pair<CoinProduct, PaymentMethod> ->
                    val (selectedProduct, method) = pair
                    // Only a method string equal to "inapp" takes the in-app path; every other
                    // method is passed, with the product, to webPurchase.
                    if ("inapp" == method.method) {
                        inAppPurchase(activity, selectedProduct)
                    } else {
                        webPurchase(activity, selectedProduct, method)
                    }
                }
                .a(AndroidSchedulers.mainThread())
                .c { mvpView.hideProgressDialog() }
                .j()
                .a({ _ ->
                    logPurchase(activity, product)
                    // After success the tab layout is hidden; logging above uses the product
                    // passed in, not the selectedProduct taken from the pair.
                    mvpView.run {
                        setTabLayoutVisibility(false)
                        onPurchaseFinished()
                    }
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Logs coins and points separately and skips any amount of zero. Coins go only to
     * ScreenTracker with their signed value. Points go to ScreenTracker signed and to
     * earnVirtualCurrency as an absolute value, so a point of -50 logs -50 and then 50.
     */
    private fun logPurchase(activity: Activity, product: CoinProduct) {
        product.run {
            if (Math.abs(coin) != 0) {
                ScreenTracker.trackCurrency(TransactionType.PAYMENT, CurrencyType.COIN, coin, null);
            }
            Math.abs(point).let { value ->
                if (value != 0) {
                    ScreenTracker.trackCurrency(TransactionType.PAYMENT, CurrencyType.POINT, point, null)
                    activity.earnVirtualCurrency(TransactionType.PAYMENT, CurrencyType.POINT, value)
                }
            }
        }
    }

    /**
     * Returns true when the error was reported to the view, false when the caller or an override
     * must handle it. The checks run in order: HTTP 401/403, then IOException, then
     * LorvarixRemoteError.
     */
    open fun handleError(throwable: Throwable): Boolean {
        checkViewAttached()

        return if (isAuthenticationError(throwable)) {
            mvpView.onTokenExpired()
            true
        } else if (isNetworkError(throwable)) {
            mvpView.onNoNetworkConnection()
            true
        } else if (throwable is LorvarixRemoteError) {
            mvpView.onErrorApiResponse(throwable.code)
            true
        } else {
            false
        }
    }

    /**
     * 이용자 정보를 조회한다.
     *
     * @return 이용자 정보, 또는 로그인하지 않았을 경우 `null`
     */
    protected fun Activity.getUserAccount(): Pair<AuthToken, User>? {
        // The lambdas keep sessions whose token type is USER and pair each session's token with a
        // User built from its user info; the final null argument matches the nullable return type.
        return AuthAccountService.getAccounts(applicationContext)
                .c { session: AuthSession -> session.authToken().type == AuthToken.Type.USER }
                .e { session: AuthSession -> Pair(session.authToken(), User.from(session.userInfo())) }
                .o()
                .b(null)
    }

    /**
     * Only an HttpException can match; any other status code, such as 500, falls through to the
     * later checks in handleError.
     */
    private fun isAuthenticationError(throwable: Throwable): Boolean {
        return throwable is HttpException &&
                (401 == throwable.code() ||
                403 == throwable.code())
    }

    /**
     * Any IOException, including its subclasses, is reported to the view as having no network
     * connection.
     */
    private fun isNetworkError(throwable: Throwable): Boolean {
        return throwable is IOException
    }
}
