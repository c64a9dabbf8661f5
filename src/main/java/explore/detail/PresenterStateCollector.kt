/*
 * Suspends while collecting the parent ViewModel's mapped tagFlow into RecentStateCollector,
 * returning only when the flow completes.
 */
package explore.detail

import app.error2.MappedFlow
import app.library.RecentStateCollector

/**
 * 상위 ViewModel 의 상태를 수집한다.
 */
internal suspend fun BannerFragment.collectPresenterState() {
    MappedFlow(parentViewModel.tagFlow, 16)
        .collect(RecentStateCollector(this, 18))
}
