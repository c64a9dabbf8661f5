package com.lorvarix.billing.ui.product

import com.lorvarix.api.common.internal.model.CoinProductGroup
import com.lorvarix.core.ui.mvp.MvpView

/**
 * Callbacks driven by the product presenter. Handled errors arrive through onTokenExpired,
 * onNoNetworkConnection or onErrorApiResponse.
 */
interface ProductMvpView : MvpView {

    /**
     * 로그인되지 않았을 경우 호출된다.
     */
    fun onNotSignedIn()

    /**
     * 오프라인인 경우 호출된다.
     */
    fun onNoNetworkConnection()

    /**
     * API 호출 결과 처리 중 발생할 수 있는 문제의 유형에 따라 적절한 메시지를 표출한다.
     * @param code 에러 코드 값
     */
    fun onErrorApiResponse(code: Int)

    /**
     * API 호출 결과 처리 중 예기치 못한 에러가 발생한 경우 호출된다.
     */
    fun onUnexpectedError(throwable: Throwable)

    /**
     * 로그인 토큰이 만료된 경우 호출된다.
     */
    fun onTokenExpired()

    /**
     * 상품 구매 완료 후 호출된다.
     */
    fun onPurchaseFinished()

    /**
     * 처리되지 않은 구매 내역을 요청한다.
     */
    fun requestPendingPurchase()

    /**
     * 상품 구매가 취소된 경우 호출된다.
     */
    fun onUserCancelled()

    /**
     * 이용자의 코인, 포인트 수량을 변경한다.
     * @param coin 코인 수량
     * @param point 포인트 수량
     */
    fun showBalance(coin: Int, point: Int)

    /**
     * 모듈 초기화를 요청한다.
     */
    fun onRequestInitializeModule()

    /**
     * 진행 대화상자를 보여준다.
     */
    fun showProgressDialog()

    /**
     * 진행 대화상자를 숨긴다.
     */
    fun hideProgressDialog()

    /**
     * 진행 화면을 보여준다.
     */
    fun showProgressView()

    /**
     * 진행 화면을 숨긴다.
     */
    fun hideProgressView()

    /**
     * Requested on every product load, right after pending purchases and before the progress view
     * appears.
     */
    fun requestUpdateUserBalance()

    fun setProducts(items: Map<String, CoinProductGroup>)
    fun showGeneralAndPersonalizedProducts()
    fun showPointDeductedProducts()
    /**
     * True only when a point-deduction group was loaded. It is always set false after a successful
     * purchase.
     */
    fun setTabLayoutVisibility(visibility: Boolean)
}
