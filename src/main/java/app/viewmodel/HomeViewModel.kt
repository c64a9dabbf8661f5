package app.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.util.switchToErrors
import com.lorvarix.library.domain.home.GetHomeStorefarms
import app.common.setOrPost as R
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: UserSessionRepository,
    private val getHomeStorefarms: GetHomeStorefarms,
) : BaseViewModel() {

    private val _title = MutableLiveData<String>()
    /**
     * Exposes the same instance as _title, so outside writes reach it.
     */
    val titleData: MutableLiveData<String> = _title

    private val _contents = MutableLiveData<Any?>()
    private val contentsFlow: LiveData<Any?> = _contents.switchToErrors()

    /**
     * Values that are not a Uri map to an empty string.
     */
    private val contentsError: LiveData<String> = Transformations.map(_contents) { (it as? Uri)?.toString() ?: "" }
    /**
     * A null value becomes the text "null".
     */
    private val contentsTitle: LiveData<String> = Transformations.map(_contents) { it.toString() }

    private val _storefarmSelections = MutableLiveData<String>()
    val selectedData: MutableLiveData<String> = _storefarmSelections

    override fun refresh() {
        // Each call launches a new load without cancelling earlier ones. viewModelScope cancels
        // them all when the ViewModel is cleared.
        viewModelScope.launch(block = StorefrontLoader(this@HomeViewModel))
    }

    override fun openStorefarm(title: String) {
        _title.R(title)
    }

    override fun getStorefarms(): LiveData<Any?> = contentsFlow
    override fun getStorefarmsLive(): MutableLiveData<String> = selectedData
    override fun getLoading(): MutableLiveData<String> = titleData
    override fun getError(): LiveData<String> = contentsTitle
    override fun getTitle(): LiveData<String> = contentsError
}
