/*
 * A suspend function object that fetches the books home contents with the session's token and
 * adult flag, the view model's store and the refresh flag. It writes the result into the view
 * model's refreshTrigger and mutableContents.
 */
package app.browse

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.book.BooksHomeContents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the books home contents for the current session and store. refreshTrigger goes to Start,
 * then Success with the contents posted, or Error whose retry loads again.
 */
class HomeContentsLoadTask(
    private val viewModel: HomeContentsViewModel,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both fields are cast to MutableLiveData<Any?> so that they can be written; this only works
     * if they are mutable at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.userViewModel
        // onStart posts Start before the fetch begins. A failure posts an Error whose retry calls
        // setLoading(true). A value that is not BooksHomeContents is skipped, which leaves the
        // state at Start.
        viewModel.getBooksHomeContents.getBooksHomeContents(
            session.getAuthToken(),
            session.isAdult(),
            viewModel.store,
            refresh
        )
            .onStart { (viewModel.refreshTrigger as androidx.lifecycle.MutableLiveData<Any?>).value = CoroutineState.Start }
            .catch { error ->
                (viewModel.refreshTrigger as androidx.lifecycle.MutableLiveData<Any?>).value =
                    CoroutineState.Error(error) { viewModel.setLoading(true) }
            }
            .collect { value ->
                (value as? BooksHomeContents)?.let {
                    (viewModel.mutableContents as androidx.lifecycle.MutableLiveData<Any?>).value = it
                    (viewModel.refreshTrigger as androidx.lifecycle.MutableLiveData<Any?>).value = CoroutineState.Success
                }
            }
    }
}
