package episodelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls the episode list so that the selected episode sits at the top. */
class ScrollToSelectedEpisode(
    private val list: RecyclerView,
    private val adapter: EpisodeListEpisodesAdapter,
    private val selectedIndex: Int,
) : Runnable {
    override fun run() {
        val position = adapter.positionOf(selectedIndex)
        val layoutManager = list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            list.scrollToPosition(position)
        }
    }
}
