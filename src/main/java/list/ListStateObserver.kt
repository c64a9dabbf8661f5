package list

import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.view.notifications.NotificationsFragment

/**
 * Ends the pull-to-refresh spinner of the notification inbox once the loaded rows reach the
 * adapter. Inserts after the fragment's view is gone are ignored.
 */
class ListStateObserver(private val fragment: NotificationsFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
