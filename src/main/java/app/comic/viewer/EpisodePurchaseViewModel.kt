/*
 * Keeps the state of the episode purchase dialog as LiveData for the viewer screen.
 * showPurchaseDialog fills the dialog data through the injected mapper and sets the paired show
 * and hide flags. It may also start a countdown. onPurchaseClick, reload and onRetryClick then
 * switch between single and bulk mode and launch the purchase for the chosen episodes. Several
 * values are exposed only as mapped views, so observers see them recomputed whenever their source
 * changes. The getter overrides return fields whose names do not match theirs, so check each
 * return before wiring an observer.
 */
package app.comic.viewer

import app.auth.UserSessionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.domain.purchase.SetPurchase
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewer.EpisodePredicate
import app.episode.access.CheckBalanceUseCase
import errorlivedata.switchToErrors

class EpisodePurchaseViewModel(
    episodePurchaseDataMapper: ViewModelDependencies,
    userViewModel: UserSessionRepository,
    getUserBalanceForContent: GetUserBalanceForContent,
    checkBalanceUseCase: CheckBalanceUseCase,
    setPurchase: SetPurchase
) : ViewerViewModel() {
    private val episodePurchaseDataMapper: ViewModelDependencies
    @JvmField val userViewModel: UserSessionRepository
    @JvmField val getUserBalanceForContent: GetUserBalanceForContent
    @JvmField val checkBalanceUseCase: CheckBalanceUseCase
    @JvmField val setPurchase: SetPurchase
    /**
     * Source of purchase outcomes. The loading flag and the error view below are both derived from
     * it. TimeOutFreeContentLoader also posts an access error here when the free wait runs out.
     */
    @JvmField val purchaseState: MutableLiveData<CoroutineState> = MutableLiveData()
    /** Set when the episode load fails (ErrorHandlerSuspend kind 0). */
    @JvmField val errorOccurred: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Recomputed from purchaseState by EpisodePredicate.IS_START on each change. Like any LiveData
     * map result, it only evaluates while it has an active observer.
     */
    private val purchaseEpisodeIdState: LiveData<Boolean> = purchaseState.map { EpisodePredicate.IS_START(it) as Boolean }
    private val purchaseErrorState: LiveData<CoroutineState.Error?> = purchaseState.switchToErrors()
    /** (comic, episode, purchased) of a single purchase; the purchase flow posts it on success. */
    @JvmField val purchaseSuccess: MutableLiveData<Triple<Comic, Any?, Purchased>> = MutableLiveData()
    /** (comic, first episode, purchased) of a bulk purchase; the purchase flow posts it on success. */
    @JvmField val bulkPurchaseSuccess: MutableLiveData<Triple<Comic, Any?, Purchased>> = MutableLiveData()
    private val _purchaseDialogState: MutableLiveData<EpisodePurchaseData> = MutableLiveData()
    private val purchaseDialogState: MutableLiveData<EpisodePurchaseData> = _purchaseDialogState
    /**
     * Left public so that TimeOutFreeContentLoader can write the countdown. It starts at 0 so that
     * remainingTime has a value before any dialog opens.
     */
    val _remainingTime: MutableLiveData<Long> = MutableLiveData(0L)
    private val remainingTime: LiveData<Triple<Int, Int, Int>> = _remainingTime.map { EpisodePredicate.HOURS_MINUTES_SECONDS(it) as Triple<Int, Int, Int> }
    private val _memberOpenTime: MutableLiveData<Long> = MutableLiveData(0L)
    private val memberOpenTime: LiveData<Int> = _memberOpenTime.map { EpisodePredicate.DAYS_UNTIL(it) as Int }
    /**
     * The show and hide flags are always written as opposites, by reload, onPurchaseClick and
     * showPurchaseDialog alike.
     */
    private val _showPurchaseDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    private val showPurchaseDialog: MutableLiveData<Boolean> = _showPurchaseDialog
    private val _hidePurchaseDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    private val hidePurchaseDialog: MutableLiveData<Boolean> = _hidePurchaseDialog
    @JvmField val purchaseEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _purchasePending: MutableLiveData<Boolean> = MutableLiveData(false)
    private val purchasePending: MutableLiveData<Boolean> = _purchasePending
    private val _toastMessage: MutableLiveData<String> = MutableLiveData()
    private val toastMessage: MutableLiveData<String> = _toastMessage
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = _errorMessage
    /** (lacking coins, episode) when the balance does not cover a purchase; opens the charge screen. */
    @JvmField val navigation: MutableLiveData<Any?> = MutableLiveData()

    override fun reload() {
        _showPurchaseDialog.setValue(false)
        _hidePurchaseDialog.value = true
    }

    /**
     * Marks a purchase as pending with postValue, then retries in whatever mode the dialog is
     * currently in.
     */
    override fun onBackPressed() {
        _purchasePending.postValue(true)
        onRetryClick()
    }

    override fun onPurchaseClick() {
        _showPurchaseDialog.setValue(true)
        _hidePurchaseDialog.value = false
    }

    override fun onRetryClick() {
        val episodePurchaseData = purchaseDialogState.value
        // Does nothing until showPurchaseDialog has stored dialog data.
        if (episodePurchaseData != null) {
            val comic = episodePurchaseData.comic
            val type = episodePurchaseData.type
            // Single mode buys only nextEpisode. Otherwise, including when the flag is null, the
            // bulkEpisodes list is bought.
            if (showPurchaseDialog.value == true) {
                viewModelScope.launch(block = PurchaseDialogSuspend(
                    comic,
                    this@EpisodePurchaseViewModel,
                    type,
                    listOf(episodePurchaseData.nextEpisode)
                ))
            } else {
                viewModelScope.launch(block = PurchaseDialogSuspend(
                    comic,
                    this@EpisodePurchaseViewModel,
                    type,
                    episodePurchaseData.bulkEpisodes
                ))
            }
        }
    }

    override fun showPurchaseDialog(
        type: EpisodePurchaseDialogType,
        comic: Comic,
        nextEpisode: BaseEpisode<*>,
        episodes: ArrayList<BaseEpisode<*>>,
        bulkCoin: Int
    ) {
        // The mapper result is destructured in this order: dialog data, the end of the
        // wait-for-free period, the remaining wait time, and the remaining member open time.
        val (episodePurchaseData, timeOutFreeEndedAt, remainingWaitForFreeTime, remainingMemberOpenTime) =
            episodePurchaseDataMapper.invoke(
                comic,
                nextEpisode,
                type,
                bulkCoin,
                episodes
            )
        // These writes assign value directly, so this method must run on the main thread.
        _purchaseDialogState.value = episodePurchaseData
        _remainingTime.value = remainingWaitForFreeTime
        _memberOpenTime.value = remainingMemberOpenTime
        _showPurchaseDialog.setValue(episodePurchaseData.isShowSingle)
        _hidePurchaseDialog.value = !episodePurchaseData.isShowSingle
        // The countdown runs in viewModelScope, so it ends when the view model is cleared. It
        // receives timeOutFreeEndedAt as the moment the wait ends.
        if (episodePurchaseData.isShowWaitForFreeOpenTimer) {
            viewModelScope.launch {
                TimeOutFreeContentLoader(
                    this@EpisodePurchaseViewModel,
                    timeOutFreeEndedAt,
                    comic,
                    nextEpisode
                )()
            }
        }
    }

    override fun getPurchaseDialogState(): MutableLiveData<EpisodePurchaseData> {
        return purchaseDialogState
    }

    /**
     * The getters here return fields whose names differ from theirs. For example,
     * getEpisodeLiveData returns bulkPurchaseSuccess, getFreeTimerState returns purchaseSuccess,
     * getBulkPurchaseSuccess returns remainingTime, and getErrorLiveData returns navigation.
     */
    override fun getComicLiveData(): LiveData<CoroutineState.Error?> {
        return purchaseErrorState
    }

    override fun getEpisodeLiveData(): LiveData<Triple<Comic, Any?, Purchased>> {
        return bulkPurchaseSuccess
    }

    override fun getPurchaseResult(): MutableLiveData<Boolean> {
        return purchasePending
    }

    override fun getNavigationState(): MutableLiveData<Boolean> {
        return purchaseEnabled
    }

    override fun getLoadingState(): LiveData<Boolean> {
        return purchaseEpisodeIdState
    }

    override fun getFreeTimerState(): MutableLiveData<Triple<Comic, Any?, Purchased>> {
        return purchaseSuccess
    }

    override fun getBulkPurchaseSuccess(): LiveData<Triple<Int, Int, Int>> = remainingTime

    override fun getPurchaseSuccess(): LiveData<Int> {
        return memberOpenTime
    }

    override fun getStartState(): MutableLiveData<Boolean> {
        return showPurchaseDialog
    }

    override fun getProgressState(): MutableLiveData<Boolean> {
        return hidePurchaseDialog
    }

    override fun getErrorLiveData(): MutableLiveData<Any?> {
        return navigation
    }

    // Waits a second first, then reports the time left every second until expiredAt has passed.
    suspend fun waitUntilExpired(expiredAt: Long, action: (Long) -> Unit): Long {
        // Example: with expiredAt 2,500 ms ahead, action receives about 1,500 and then about 500,
        // and the third check finds the time has passed and returns.
        delay(1000L)
        while (true) {
            val l = expiredAt - System.currentTimeMillis()
            // The only exit returns 0, so callers always get 0 once the time is up. Because delay
            // is cancellable, cancelling the calling coroutine also ends the loop.
            when (l > 0L) {
                true -> {
                    action.invoke(l)
                    delay(1000L)
                }
                false -> return 0L
            }
        }
    }

    /**
     * Runs after the property initializers above and assigns the constructor arguments to the
     * fields that were declared without a value.
     */
    init {
        this.episodePurchaseDataMapper = episodePurchaseDataMapper
        this.userViewModel = userViewModel
        this.getUserBalanceForContent = getUserBalanceForContent
        this.checkBalanceUseCase = checkBalanceUseCase
        this.setPurchase = setPurchase
    }
}
