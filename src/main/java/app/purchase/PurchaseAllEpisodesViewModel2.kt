/*
 * Runs episode purchases and exposes their progress as LiveData. loadEpisodes launches
 * LoadEpisodesLambda, which writes loadState and purchaseResult. loadStateView and loading are
 * derived from loadState, so readers only observe them. clearError resets the error, the load
 * state and the result together.
 */
package app.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.purchase.PurchaseAllEpisodes
import errorlivedata.switchToErrors
import kotlinx.coroutines.launch

class PurchaseAllEpisodesViewModel2(
    val session: UserSessionRepository,
    val purchaseAllEpisodes: PurchaseAllEpisodes,
) : BaseEpisodesViewModel() {

    val errorState = MutableLiveData<CoroutineState.Error?>(null)
    /**
     * Same object as errorState, not a copy, so a write through either is seen by both.
     */
    val errorStateView: MutableLiveData<CoroutineState.Error?> = errorState

    val purchaseResult = MutableLiveData<Pair<Long, Int>?>()
    val purchaseResultView: MutableLiveData<Pair<Long, Int>?> = purchaseResult

    val loadState = MutableLiveData<CoroutineState>()
    /** The load's error, null for any other state (the sheet and the purchase fragment read only errors). */
    val loadStateView: LiveData<CoroutineState.Error?> = loadState.switchToErrors()

    /**
     * True only for Start; Ready, Success and Error all map to false.
     */
    val loading: LiveData<Boolean> = loadState.map { state ->
        state == CoroutineState.Start
    }

    init {
        // The mapped LiveData is not kept.
        loadState.map { state ->
            state is CoroutineState.Error
        }
    }

    override fun showError(error: CoroutineState.Error?) {
        errorState.value = error
    }

    override fun clearError() {
        errorState.value = null
        // Ready rather than null, so loading reads false and the error view no longer holds an
        // error.
        loadState.value = CoroutineState.Ready
        purchaseResult.value = null
    }

    override fun getPurchaseState(): MutableLiveData<CoroutineState.Error?> = errorStateView

    override fun getEpisodesResult(): LiveData<CoroutineState.Error?> = loadStateView

    override fun getEpisodesSource(): MutableLiveData<Pair<Long, Int>?> = purchaseResultView

    override fun getBalanceResult(): LiveData<Boolean> = loading

    override fun loadEpisodes(
        bookId: Long,
        episodes: List<Any>,
        offset: Int,
        count: Int,
    ) {
        // Each call launches a separate coroutine, so an earlier load keeps running and can still
        // post its result.
        viewModelScope.launch {
            LoadEpisodesLambda(offset, count, bookId, this@PurchaseAllEpisodesViewModel2, episodes).invoke()
        }
    }
}
