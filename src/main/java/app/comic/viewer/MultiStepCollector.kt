package app.comic.viewer

import android.accounts.AccountManager
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that SwitchingFlow puts between its source and the downstream collector. Kind 2
 * removes the accounts of the given type before passing a value on, kind 3 signs out of Naver;
 * kinds 1 (two strings) and 4 (a ContentListViewModel and a content id) pass values on as they
 * come.
 */
class MultiStepCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val manager = first as AccountManager
                for (account in manager.getAccountsByType(second as String)) {
                    manager.removeAccountExplicitly(account)
                }
                downstream.emit(value)
            }
            3 -> {
                (first as NaverIdLoginSDK).logout()
                downstream.emit(value)
            }
            else -> downstream.emit(value)
        }
    }
}
