/*
 * Home-screen view model that keeps a title, a content CoroutineState and a selection in
 * MutableLiveData. It exposes these, or values derived from the content state, through the
 * StorefarmsViewModel getters. refresh starts its work on viewModelScope, so that work is
 * cancelled when the model is cleared.
 */
package app.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import com.lorvarix.library.core.coroutines.CoroutineState
import errorlivedata.switchToErrors
import com.lorvarix.library.domain.home.GetHomeStorefarms
import app.common.setOrPost
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val repository: UserSessionRepository,
    internal val getHomeStorefarms: GetHomeStorefarms,
) : StorefarmsViewModel() {

    private val _title = MutableLiveData<String>()
    val titleData: MutableLiveData<String> = _title

    private val _contents = MutableLiveData<CoroutineState>()
    internal val contents: MutableLiveData<CoroutineState> = _contents
    /**
     * Typed as CoroutineState.Error? and built from _contents by switchToErrors; getStorefarms
     * hands out this view.
     */
    private val contentsFlow: LiveData<CoroutineState.Error?> = _contents.switchToErrors()

    /**
     * Gives the string form when the state is a Uri and an empty string otherwise. Like the line
     * below, it is recomputed on each _contents change only while observed.
     */
    private val contentsError: LiveData<String> = _contents.map { (it as? Uri)?.toString() ?: "" }
    private val contentsTitle: LiveData<String> = _contents.map { it.toString() }

    /**
     * Both public properties below are the same object, so a write through either reaches
     * observers of the other.
     */
    private val _storefarmSelections = MutableLiveData<Any?>()
    val selectedData: MutableLiveData<Any?> = _storefarmSelections
    internal val selected: MutableLiveData<Any?> = _storefarmSelections

    override fun refresh() {
        viewModelScope.launch { StorefrontLoader(this@HomeViewModel) }
    }

    override fun openStorefarm(title: String) {
        _title.setOrPost(title)
    }

    override fun getStorefarms(): LiveData<CoroutineState.Error?> = contentsFlow
    override fun getStorefarmsLive(): MutableLiveData<Any?> = selectedData
    /**
     * getLoading hands out the title set by openStorefarm, getError the state's toString text, and
     * getTitle the Uri-or-empty text.
     */
    override fun getLoading(): MutableLiveData<String> = titleData
    override fun getError(): LiveData<String> = contentsTitle
    override fun getTitle(): LiveData<String> = contentsError
}
