/*
 * Exposes the session's current user, possibly null, through LiveData that refresh() sets
 * synchronously on the calling thread.
 */
package app.content

import androidx.lifecycle.MutableLiveData
import app.auth.UserSessionRepository

class ContentViewModel(
    private val repository: UserSessionRepository
) : ActionViewModel() {
    private val contentState = MutableLiveData<Any?>()
    override fun getState(): MutableLiveData<Any?> = contentState
    override fun refresh() {
        contentState.value = repository.buildUser()
    }
}
