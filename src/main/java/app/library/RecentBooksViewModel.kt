/*
 * Holds the state for a recent-books screen: a combined Boolean, two input flags and an authority
 * preference. setFlagA writes enabledLive directly, while setFlagB changes pendingLive only on
 * certain transitions, and books recomputes as the OR of both flags. refresh reads the stored
 * preference in viewModelScope and posts its authority to authorityLive through
 * RecentStateCollector. setAuthority writes a new preference through the set use case.
 */
package app.library

import app.auth.UserSessionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.domain.book.recent.GetStateRecentBooksPreference
import com.lorvarix.library.domain.book.recent.SetRecentBooksPreference
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class RecentBooksViewModel(
    private val store: UserSessionRepository,
    private val setPreference: SetRecentBooksPreference,
    private val getPreference: GetStateRecentBooksPreference
) : RecentBooksViewModel2() {

    /**
     * lazy reads the stored account once on first access. Later changes do not alter isAuthorized.
     */
    val enabledState by lazy {
        store.fetchAccountBundle() != null
    }
    val enabledLive = MutableLiveData(true)
    val pendingLive = MutableLiveData(true)
    /**
     * books starts true and is recomputed whenever either flag changes. For example, enabledLive
     * false with pendingLive true gives true, and only both false gives false.
     */
    val books = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(enabledLive) { flag ->
            value = flag == true || pendingLive.value == true
        }
        addSource(pendingLive) { flag ->
            value = enabledLive.value == true || flag == true
        }
    }

    val authorityLive = MutableLiveData<RecentBooksPreference>()

    /**
     * This is the same object as authorityLive, so getAuthorityLiveData hands out the instance
     * that refresh posts into.
     */
    val authorityState = authorityLive

    override fun isAuthorized(): Boolean = enabledState

    override fun getAuthorityLiveData(): MutableLiveData<RecentBooksPreference> = authorityState

    override fun getBooksLiveData(): LiveData<Boolean> = books

    override fun setFlagA(flag: Boolean) {
        enabledLive.setOrPost(flag)
    }

    override fun setFlagB(flag: Boolean) {
        pendingLive.updateB(flag)
    }

    /**
     * Only the authority of each stored preference is posted, through collector code 0.
     */
    override fun refresh() {
        // The coroutine is cancelled together with viewModelScope, which also stops the
        // collection.
        viewModelScope.launch {
            getPreference()
                .map { preference ->
                    RecentBooksPreference(authority = (preference as RecentBooksPreference).authority)
                }.collect(RecentStateCollector(this@RecentBooksViewModel, 0))
        }
    }

    override fun setAuthority(authority: RecentBooksPreference.Authority) {
        viewModelScope.launch {
            val preference = RecentBooksPreference(authority = authority)
            // The stored preference carries only the authority, and the flow it returns is
            // collected into the shared PreferenceCollector.
            setPreference.setRecentBooksPreference(preference)
                .collect(PreferenceCollector.RECENT_BOOKS_PREFERENCE as FlowCollector<Any?>)
        }
    }

    /**
     * Only two transitions write: null to true, and true to false. pendingLive starts true, so
     * setFlagB(false) makes it false, and a later setFlagB(true) sees false, matches neither
     * branch and leaves it false.
     */
    private fun MutableLiveData<Boolean>.updateB(flag: Boolean) {
        val current = value
        if (current == null && flag) {
            setOrPost(true)
        } else if (current == true && !flag) {
            setOrPost(false)
        }
    }
}
