package app.comic.viewer

import app.auth.UserSessionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.purchase.SetPurchase
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewer.EpisodePredicate
import app.episode.access.CheckBalanceUseCase
import errorlivedata.ErrorLiveDataUtils

class EpisodePurchaseViewModel(
    episodePurchaseDataMapper: EpisodePurchaseDataMapper,
    userViewModel: UserSessionRepository,
    getUserBalanceForContent: GetUserBalanceForContent,
    checkBalanceUseCase: CheckBalanceUseCase,
    setPurchase: SetPurchase
) : ViewerViewModel() {
    private val episodePurchaseDataMapper: EpisodePurchaseDataMapper
    private val userViewModel: UserSessionRepository
    private val getUserBalanceForContent: GetUserBalanceForContent
    private val checkBalanceUseCase: CheckBalanceUseCase
    private val setPurchase: SetPurchase
    /**
     * This is public because TimeOutFreeContentLoader posts the timed-out error straight into it.
     * Both views below derive from it.
     */
    val _purchaseState: MutableLiveData<CoroutineState> = MutableLiveData()
    private val purchaseEpisodeIdState: LiveData<Long> = Transformations.map(_purchaseState, EpisodePredicate.mapState)
    private val purchaseState: LiveData<CoroutineState> = ErrorLiveDataUtils.switchToErrors(_purchaseState)
    private val _purchaseDialogState: MutableLiveData<EpisodePurchaseData> = MutableLiveData()
    private val purchaseDialogState: MutableLiveData<EpisodePurchaseData> = _purchaseDialogState
    /**
     * This starts at 0. showPurchaseDialog seeds it, and TimeOutFreeContentLoader writes it back
     * to 0 when the countdown ends.
     */
    val _remainingTime: MutableLiveData<Long> = MutableLiveData(0L)
    private val remainingTime: LiveData<Long> = Transformations.map(_remainingTime, EpisodePredicate.mapRemainingTime)
    private val _memberOpenTime: MutableLiveData<Long> = MutableLiveData(0L)
    private val memberOpenTime: LiveData<Long> = Transformations.map(_memberOpenTime, EpisodePredicate.mapMemberOpenTime)
    private val _showPurchaseDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    private val showPurchaseDialog: MutableLiveData<Boolean> = _showPurchaseDialog
    private val _hidePurchaseDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    private val hidePurchaseDialog: MutableLiveData<Boolean> = _hidePurchaseDialog
    private val _purchaseEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private val purchaseEnabled: MutableLiveData<Boolean> = _purchaseEnabled
    private val _purchasePending: MutableLiveData<Boolean> = MutableLiveData(false)
    private val purchasePending: MutableLiveData<Boolean> = _purchasePending
    private val _toastMessage: MutableLiveData<String> = MutableLiveData()
    private val toastMessage: MutableLiveData<String> = _toastMessage
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = _errorMessage
    private val _navigation: MutableLiveData<Any?> = MutableLiveData()
    private val navigation: MutableLiveData<Any?> = _navigation

    /**
     * Every writer keeps the show and hide dialog flags opposite to each other.
     */
    override fun reload() {
        _showPurchaseDialog.setValue(false)
        _hidePurchaseDialog.value = true
    }

    /**
     * postValue is delivered later on the main thread. Observers may see the pending flag after
     * onRetryClick has already launched its work.
     */
    override fun onBackPressed() {
        _purchasePending.postValue(true)
        onRetryClick()
    }

    override fun onPurchaseClick() {
        _showPurchaseDialog.setValue(true)
        _hidePurchaseDialog.value = false
    }

    /**
     * Nothing happens until showPurchaseDialog has stored dialog data. A null show flag counts as
     * false, which selects the bulk episodes.
     */
    override fun onRetryClick() {
        val episodePurchaseData = purchaseDialogState.value
        if (episodePurchaseData != null) {
            val comic = episodePurchaseData.comic
            val type = episodePurchaseData.type
            if (showPurchaseDialog.value == true) {
                // While the single dialog is showing, only the next episode is retried.
                viewModelScope.launch(block = PurchaseDialogSuspend(
                    comic,
                    this@EpisodePurchaseViewModel,
                    type,
                    listOf(episodePurchaseData.nextEpisode),
                    null
                ))
            } else {
                viewModelScope.launch(block = PurchaseDialogSuspend(
                    comic,
                    this@EpisodePurchaseViewModel,
                    type,
                    episodePurchaseData.bulkEpisodes,
                    null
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
        // Destructuring goes by position, so these four names must follow the mapper result's
        // component order.
        val (episodePurchaseData, timeOutFreeEndedAt, remainingWaitForFreeTime, remainingMemberOpenTime) =
            episodePurchaseDataMapper.invoke(
                comic,
                nextEpisode,
                type,
                bulkCoin,
                episodes
            )
        // The dialog data is set before the show and hide flags, so observers reacting to the
        // flags read the new data. setValue requires the main thread.
        _purchaseDialogState.value = episodePurchaseData
        _remainingTime.value = remainingWaitForFreeTime
        _memberOpenTime.value = remainingMemberOpenTime
        _showPurchaseDialog.setValue(episodePurchaseData.isShowSingle)
        _hidePurchaseDialog.value = !episodePurchaseData.isShowSingle
        // Each call that needs the timer launches a new countdown in viewModelScope. When the
        // ViewModel is cleared, it is cancelled.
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

    override fun getComicLiveData(): LiveData<CoroutineState> {
        return purchaseState
    }

    override fun getEpisodeLiveData(): LiveData<Long> {
        return purchaseEpisodeIdState
    }

    override fun getPurchaseResult(): MutableLiveData<Boolean> {
        return purchasePending
    }

    override fun getNavigationState(): MutableLiveData<Any?> {
        return navigation
    }

    override fun getLoadingState(): MutableLiveData<String> {
        return errorMessage
    }

    override fun getFreeTimerState(): MutableLiveData<String> {
        return toastMessage
    }

    override val bulkPurchaseSuccess: LiveData<Long>
        get() = remainingTime
    override fun getPurchaseSuccess(): LiveData<Long> {
        return memberOpenTime
    }

    override fun getStartState(): MutableLiveData<Boolean> {
        return purchaseEnabled
    }

    override fun getProgressState(): MutableLiveData<Boolean> {
        return hidePurchaseDialog
    }

    override fun getErrorLiveData(): MutableLiveData<Boolean> {
        return showPurchaseDialog
    }

    // Waits a second first, then reports the time left every second until expiredAt has passed.
    suspend fun waitUntilExpired(expiredAt: Long, action: kotlin.jvm.functions.Function1<Long, kotlin.Unit>): Long {
        delay(1000L)
        while (true) {
            // l is the time left in milliseconds. Example: with expiredAt 2500 ms ahead, the first
            // wait leaves about 1500. action gets about 1500, then about 500, and the loop returns
            // 0. If expiredAt has already passed, the loop returns 0 after one second without
            // calling action.
            val l = expiredAt - System.currentTimeMillis()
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
     * The constructor parameters shadow the fields, which is why this. is used. None of the
     * property initializers above read these fields, so assigning them last is fine.
     */
    init {
        this.episodePurchaseDataMapper = episodePurchaseDataMapper
        this.userViewModel = userViewModel
        this.getUserBalanceForContent = getUserBalanceForContent
        this.checkBalanceUseCase = checkBalanceUseCase
        this.setPurchase = setPurchase
    }
}
