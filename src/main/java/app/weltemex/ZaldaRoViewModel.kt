/*
 * Keeps the recent-series tab's stored authority preference and a loading flag merged from two
 * inputs. refresh starts collecting the stored preference into authorityResult, and
 * setPreferenceAuthority writes a new one. setAllSelected and setMembershipOnly feed the two flags
 * that shown combines. All coroutines run in viewModelScope, so they stop when the model is
 * cleared.
 */
package app.weltemex

import app.auth.UserSessionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference
import com.lorvarix.library.domain.series.recent.GetStateZaldaRoPreference
import com.lorvarix.library.domain.series.recent.SetZaldaRoPreference
import app.common.setOrPost
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The recent-series screen state: the stored tab authority and the two flags behind the loading
 * indicator. ZaldaRoViewModelFactory builds it.
 */
class ZaldaRoViewModel(
    private val userViewModel: UserSessionRepository,
    private val setPreference: SetZaldaRoPreference,
    private val getStatePreference: GetStateZaldaRoPreference
) : ZaldaRoViewModelBase() {

    /**
     * Read once on first access: a stored account opens every authority.
     */
    private val allAuthority by lazy {
        userViewModel.fetchAccountBundle() != null
    }

    /**
     * Both flags start true, so shown stays true until both have been set false.
     */
    private val allSelectedLive = MutableLiveData(true)
    private val membershipOnlyLive = MutableLiveData(true)

    /**
     * True while either flag is true.
     */
    private val shown = MediatorLiveData<Boolean>().apply {
        // Seeded true so observers get a value before either source emits, matching the two flags'
        // starting values.
        value = true
        // Each source recomputes from its own new value and the other's current value. For
        // example, allSelected false with membershipOnly still true gives true.
        addSource(allSelectedLive) { flag ->
            value = flag == true || membershipOnlyLive.value == true
        }
        addSource(membershipOnlyLive) { flag ->
            value = allSelectedLive.value == true || flag == true
        }
    }

    /**
     * The stored preference; PostAllAuthorityAction posts All here when reading it fails.
     */
    @JvmField
    val authorityResult = MutableLiveData<ZaldaRoPreference>()

    override fun isAllAuthority(): Boolean = allAuthority

    override fun getPreferenceLive(): MutableLiveData<ZaldaRoPreference> = authorityResult

    override fun getPreference(): LiveData<Boolean> = shown

    override fun setAllSelected(selected: Boolean) {
        allSelectedLive.setOrPost(selected)
    }

    override fun setMembershipOnly(membershipOnly: Boolean) {
        val current = membershipOnlyLive.value
        // Only two changes are written: null to true and true to false. Once the flag is false,
        // later calls match neither branch, so it stays off.
        if (current == null && membershipOnly) {
            membershipOnlyLive.setOrPost(true)
        } else if (current == true && !membershipOnly) {
            membershipOnlyLive.setOrPost(false)
        }
    }

    /**
     * The cast only gives catch the collector type it expects. PostAllAuthorityAction then handles
     * any throwable raised upstream of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun refresh() {
        // Every emission is posted, so later preference changes keep reaching authorityResult.
        // Because postValue is used, rapid emissions may arrive as only the last one.
        viewModelScope.launch {
            getStatePreference()
                .catch(PostAllAuthorityAction(this@ZaldaRoViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect { authorityResult.postValue(it as ZaldaRoPreference) }
        }
    }

    override fun setPreferenceAuthority(authority: ZaldaRoPreference.Authority) {
        viewModelScope.launch {
            // The flow is collected only to run the write; what it emits is dropped.
            setPreference.setZaldaRoPreference(ZaldaRoPreference(authority)).collect { }
        }
    }
}
