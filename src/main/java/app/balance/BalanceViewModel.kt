package app.balance

import androidx.lifecycle.MutableLiveData
import app.auth.UserSessionRepository
import com.lorvarix.library.data.core.user.UserBalanceType

class BalanceViewModel(private val repository: UserSessionRepository) : app.balance.BalanceViewModelBase() {

    /**
     * Starts as BonusCoin until selectBalanceType picks another.
     */
    private val _state = MutableLiveData(UserBalanceType.BonusCoin)
    override fun getBalanceState(): MutableLiveData<UserBalanceType> = _state

    /**
     * This is true only while the stored auth token is a signed-in user's.
     */
    override fun hasPendingBalance(): Boolean = repository.getAuthToken().isUser

    /**
     * setValue must be called on the main thread.
     */
    override fun selectBalanceType(balanceType: UserBalanceType) = _state.setValue(balanceType)
}
