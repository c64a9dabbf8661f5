/*
 * Emits User.Social.Google into the receiving collector, suspending until downstream has handled
 * it.
 */
package app.social3

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<User.Social>.emitGoogleSocial() =
    emit(User.Social.Google)
