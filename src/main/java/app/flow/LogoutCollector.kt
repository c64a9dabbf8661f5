/*
 * On every emitted value, whatever it is, signs out of Google when kind is 0 and out of LINE
 * otherwise. It then emits true downstream once the sign-out call returns.
 */
package app.flow

import android.content.Context
import com.linecorp.linesdk.api.LineApiClientBuilder
import kotlinx.coroutines.flow.FlowCollector

class LogoutCollector(
    private val downstream: FlowCollector<Boolean>,
    private val context: Context,
    private val kind: Int
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (kind) {
            0 -> GoogleSignInHelper.getClient(context)
                .signOut()
            else -> LineApiClientBuilder(context, "YOUR_LINE_CHANNEL_ID")
                .build()
                .logout()
        }
        downstream.emit(true)
    }
}
