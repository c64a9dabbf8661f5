/*
 * Holds the coin store screen's state as LiveData and sends each product selection either to a
 * recommendation prompt or to a dismiss step. purchaseCoinProduct and selectCoinProduct both look
 * the product up in selectedGroups, store the match in mutableSelectedPair, then call
 * showRecommendation. showRecommendation decides using the product's meta, a plus flag across all
 * groups and a snooze time kept in SharedPreferences. dismissRecommendation reads the stored pair
 * back, so a selection must be stored before it runs. Failed lookups post CoroutineState.Error
 * with CoinProductException on mutableEvent, and reload runs ReloadCoroutine on viewModelScope.
 */
package app.billing4

import app.auth.UserSessionRepository
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.api.common.enums.Store
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.domain.banner.GetBanners
import com.lorvarix.library.domain.billing.GetCoinProductGroups
import com.lorvarix.library.domain.billing.GetPaymentMethods
import com.lorvarix.library.domain.message.GetPaymentMessages
import com.lorvarix.library.domain.user.balance.GetUserBalance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.push2.StateTransforms
import app.binding2.LocalePreferences
import app.coins.InvalidProduct as CoinProductException
import app.coins.CoinProductGroup2 as CoinProductGroup
import app.billing4.RecommendProductState as CoinProductRecommendation
import app.billing4.CoinPaymentCoordinator as DismissRecommendationCoroutine
import app.coins.CoinProductGroupType
import app.coins.CoinProductGroupTypeLookup
import errorlivedata.asLiveData

class CoinProductViewModel(
    val scope: UserSessionRepository,
    val store: Store,
    val repository: LocalePreferences,
    val preferences: SharedPreferences,
    val getCoinProductGroups: GetCoinProductGroups,
    val getBanners: GetBanners,
    val getUserBalance: GetUserBalance,
    val getPaymentMessages: GetPaymentMessages,
    val getPaymentMethods: GetPaymentMethods
) : PaymentViewModel() {

    var lastJob: kotlinx.coroutines.Job? = null
    /**
     * Starts at tab 0. selectTab overwrites it and getCoinProductGroupsState exposes it.
     */
    val pageIndex = MutableLiveData<Int>(0)

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = mutableLoading

    val mutableError = MutableLiveData<CoroutineState>()
    val error: MutableLiveData<CoroutineState> get() = mutableError

    val mutableCoinGroups = MutableLiveData<List<CoinProductGroup>>()
    val coinGroups: MutableLiveData<List<CoinProductGroup>> get() = mutableCoinGroups

    val mutableBalance = MutableLiveData<Map<String, PaymentMessage>>()
    val balance: MutableLiveData<Map<String, PaymentMessage>> get() = mutableBalance

    val mutableSelectedGroups = MutableLiveData<List<CoinProductGroup>>()
    val selectedGroups: MutableLiveData<List<CoinProductGroup>> get() = mutableSelectedGroups

    val mutableProductIds = MutableLiveData<CoroutineState>()
    val productIds = mutableProductIds.asLiveData()

    /**
     * Both derived streams recompute from mutableProductIds through StateTransforms whenever it
     * gets a value while observed. They hold no state of their own.
     */
    val coinProductsLive = mutableProductIds.map(StateTransforms.coinProducts)

    val bannersLive = mutableProductIds.map(StateTransforms.banners)

    val mutableOwnPoint = MutableLiveData<Int>()
    override fun getOwnPoint(): LiveData<Int> = mutableOwnPoint

    val mutableRecommendation = MutableLiveData<Any?>()
    val recommendation = mutableRecommendation

    val mutablePurchase = MutableLiveData<Any?>()

    init {
        mutablePurchase.asLiveData()
        mutablePurchase.map(StateTransforms.purchaseContent)
        mutablePurchase.map(StateTransforms.purchaseState)
    }

    val mutableSnooze = MutableLiveData<Long>()
    val snooze = mutableSnooze

    val mutableSelectedPair = MutableLiveData<Pair<CoinProductGroup, CoinProduct>>()

    val mutableMessage = MutableLiveData<CoinProductRecommendation>()
    val message = mutableMessage

    val messageFlowIn = MutableSharedFlow<Any>()
    val messageFlow = messageFlowIn

    val mutableEvent = MutableLiveData<CoroutineState>()
    val event: LiveData<CoroutineState> = mutableEvent.asLiveData()

    init {
        mutableEvent.map(StateTransforms.eventContent)
        mutableEvent.map(StateTransforms.eventState)
    }

    override fun reload() {
        viewModelScope.launch {
            // The reload body runs inside the launched coroutine, so it is cancelled along with
            // viewModelScope when the model is cleared.
            ReloadCoroutine(this@CoinProductViewModel).invokeSuspend()
        }
    }

    override fun selectTab(index: Int) {
        viewModelScope.launch {
            // Setting the value inside viewModelScope puts it on the main dispatcher, which
            // LiveData.setValue requires.
            pageIndex.value = index
        }
    }

    override fun getPaymentMethodsState(): MutableLiveData<List<CoinProductGroup>> {
        return selectedGroups
    }

    override fun getPaymentBannerState(): MutableLiveData<Long> {
        return snooze
    }

    override fun getPaymentBannerLiveData(): LiveData<CoroutineState> {
        return event
    }

    override fun getPaymentMessageLiveData(): LiveData<CoroutineState> {
        return productIds
    }

    override fun getCoinProductGroupsState(): MutableLiveData<Int> {
        return pageIndex
    }

    override fun getUserBalanceState(): MutableLiveData<List<CoinProductGroup>> {
        return coinGroups
    }

    override fun getSelectedCoinProductState(): MutableLiveData<CoroutineState> {
        return error
    }

    override fun getRecommendProductState(): MutableLiveData<Any?> {
        return recommendation
    }

    override fun getLoadingState(): MutableLiveData<Map<String, PaymentMessage>> {
        return balance
    }

    override fun getPaymentEvents(): MutableSharedFlow<Any> {
        return messageFlow
    }

    override fun getCoinProductState(): MutableLiveData<CoinProductRecommendation> {
        return message
    }

    override fun getPaymentMethodEvents() = bannersLive

    override fun getPaymentMessageEvents() = coinProductsLive

    override fun purchaseCoinProduct(productGroupId: Long, productId: Long) {
        // The first group with a matching groupId wins. A null group list, no matching group, or
        // no product with productId in that group all fall through to the error below.
        val group = mutableSelectedGroups.value?.firstOrNull {
            it.groupId == productGroupId
        }
        val product = group?.products?.firstOrNull {
            it.id == productId
        }
        if (group != null && product != null) {
            // The pair must be stored before showRecommendation, because its dismiss path reads it
            // back.
            mutableSelectedPair.value = Pair(group, product)
            showRecommendation(group, product)
            return
        }
        kotlin.jvm.internal.k_2.setValueOnAnyThread(mutableEvent, CoroutineState.Error(CoinProductException(), null))
    }

    override fun selectCoinProduct(product: CoinProduct) {
        val group = mutableSelectedGroups.value?.firstOrNull {
            // Matches by equality against each group's product list and uses the first group that
            // contains the product.
            product in it.products
        } ?: run {
            kotlin.jvm.internal.k_2.setValueOnAnyThread(mutableEvent, CoroutineState.Error(CoinProductException(), null))
            return
        }
        mutableSelectedPair.value = Pair(group, product)
        showRecommendation(group, product)
    }

    fun showRecommendation(
        group: CoinProductGroup,
        product: CoinProduct
    ) {
        // The group holding the product that the selected product's meta points to
        val recommendedGroup = mutableSelectedGroups.value?.firstOrNull { candidate ->
            candidate.products.any {
                // If product.meta or its rcmdInappProductId is null, this compares against null
                // and matches any product whose inappProductId is also null.
                it.inappProductId == product.meta?.rcmdInappProductId
            }
        }
        val recommendedProduct = recommendedGroup?.products?.firstOrNull {
            it.inappProductId == product.meta?.rcmdInappProductId
        }
        // A product with plusInfo in any selected group suppresses the recommendation for every
        // selection, not only for plus products. A null group list counts as false.
        val isPlus = selectedGroups.value?.any { candidate ->
            candidate.products.any {
                it.plusInfo != null
            }
        } ?: false
        if (recommendedGroup != null && recommendedProduct != null && !isPlus) {
            // 0 is both the default when nothing is stored and the value meaning no snooze is set.
            val snoozeTime = preferences.getLong("key_recommend_coin_product_snooze_time", 0L)
            // Example: with 1,000 stored and a current time of 2,000, the prompt is shown. Inside
            // the snooze window, the else branch dismisses instead.
            if (0L == snoozeTime || System.currentTimeMillis() > snoozeTime) {
                // The group type maps to a position that keys the balance map. An unknown type, a
                // missing key or an empty map gives a null message.
                val groupMessage = CoinProductGroupTypeLookup.findByType(group.type)?.position?.let { key ->
                    balance.value?.get(key)?.description
                }
                val recommendedGroupMessage = CoinProductGroupTypeLookup.findByType(recommendedGroup.type)?.position?.let { key ->
                    balance.value?.get(key)?.description
                }
                // postValue hands the state to the main thread later, so observers may not see it
                // before this method returns. Two quick posts can collapse into the last one.
                mutableMessage.postValue(
                    CoinProductRecommendation(
                        product,
                        group.title,
                        groupMessage,
                        recommendedProduct,
                        recommendedGroup.title,
                        recommendedGroupMessage
                    )
                )
                // Snooze the recommendation for 30 days
                val snoozeUntil = System.currentTimeMillis() + 2592000000L
                // apply writes to disk in the background, but the new time is visible at once to
                // the next getLong in this process.
                preferences.edit().putLong("key_recommend_coin_product_snooze_time", snoozeUntil).apply()
            } else {
                dismissRecommendation()
            }
        } else {
            dismissRecommendation()
        }
    }

    fun dismissRecommendation() {
        // Reads the pair stored by purchaseCoinProduct or selectCoinProduct. If neither has
        // succeeded yet, the error branch at the end runs.
        val group = mutableSelectedPair.value?.first
        val product = mutableSelectedPair.value?.second
        if (group != null && product != null) {
            viewModelScope.launch {
                // The coordinator runs on viewModelScope, so it is cancelled when the model is
                // cleared.
                DismissRecommendationCoroutine(group, this@CoinProductViewModel, product).run()
            }
            return
        }
        kotlin.jvm.internal.k_2.setValueOnAnyThread(mutableEvent, CoroutineState.Error(CoinProductException(), null))
    }
}
