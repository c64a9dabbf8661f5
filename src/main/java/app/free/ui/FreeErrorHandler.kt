/*
 * When a non-null error arrives, swaps the genre list for the error container and gives the icon a
 * dismiss listener bound to that error; null is ignored.
 */
package app.free.ui

import android.view.View
import com.lorvarix.library.core.coroutines.CoroutineState
import explore.detail.ErrorDismissClickListener

class FreeErrorHandler(private val owner: FreeGenresFragment) :
    (CoroutineState.Error?) -> Unit {

    override fun invoke(result: CoroutineState.Error?) {
        result?.let { error ->
            val binding = owner.binding
            binding?.recyclerView?.visibility = View.GONE
            binding?.container?.visibility = View.VISIBLE
            binding?.icon?.setOnClickListener(ErrorDismissClickListener(error, 0))
        }
    }
}
