/*
 * Runs one of six actions chosen by position. Position 0 returns a deep-link log message,
 * positions 1 to 4 cast target to a particular view model and pass bool to its setter, and any
 * other value wraps target as ModuleData in a new ModuleDataItem. Target must have the type its
 * position expects, or the cast throws ClassCastException.
 */
package app.braze.notifications

import app.agreement3.TransferAgreementViewModel
import app.browse.HomeContentsViewModel
import data.ModuleData
import app.home2.HomeViewModel
import modules.ModuleDataItem
import app.userdata.SyncViewModelImpl

internal class DeepLinkActionRunner(
    private val position: Int,
    private val target: Any?,
    private val bool: Boolean
) : Function0<Any> {
    /**
     * Cases 1 to 4 return Unit after the call, so a non-Unit result comes only from position 0 and
     * the fallback.
     */
    override fun invoke(): Any = when (position) {
        0 -> {
            "Found a deep link: ${target as String?}. Use webview set to: $bool"
        }
        1 -> {
            (this.target as SyncViewModelImpl).setSyncing(bool)
            Unit
        }
        2 -> {
            (this.target as HomeContentsViewModel).setLoading(bool)
            Unit
        }
        3 -> {
            (this.target as HomeViewModel).setGenreFilter(bool)
            Unit
        }
        4 -> {
            (this.target as TransferAgreementViewModel).setAgreed(this.bool)
            Unit
        }
        else -> {
            val moduleData = this.target as ModuleData
            ModuleDataItem(moduleData, bool)
        }
    }
}
