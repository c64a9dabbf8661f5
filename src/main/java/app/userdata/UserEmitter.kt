/*
 * Sits between an upstream flow and the next collector, doing the work for its mode and then
 * emitting one value downstream for each value received.
 */
package app.userdata

import android.net.Uri
import app.account.sync.AccountUserDataKt
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type 0 stores the synced user and passes on [Unit]; any other type turns the
 * adult check result into the adult manga page [Uri].
 */
class UserEmitter(
    private val next: FlowCollector<Any?>,
    private val viewModel: SyncViewModelImpl,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if mode 0 receives anything but a User, which
                // ends the flow with that error.
                val user = value as User
                viewModel.apply {
                    AccountUserDataKt.updateAccountUserData(accountManager, user, libraryRepository)
                }
                next.emit(Unit)
            }

            else -> {
                // The Boolean is only checked by this cast; its value does not change the Uri that
                // is built.
                value as Boolean
                viewModel.run {
                    libraryRepository
                        .getWebUrl(settingsRepository.localeType)
                        .let { Uri.parse(it) }
                        .buildUpon()
                        .appendPath(settingsRepository.country)
                        .appendPath("adult")
                        .appendPath("m")
                        .appendQueryParameter("access_token", syncRepository.authToken.rawToken)
                        .build()
                }.also { next.emit(it) }
            }
        }
    }
}
