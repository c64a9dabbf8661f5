/*
 * Emits the single value User.Social.Facebook and suspends until the collector has handled it.
 */
package app.social3

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

internal class FacebookSocialEmitter {
    suspend operator fun invoke(collector: FlowCollector<User.Social>) {
        collector.emit(User.Social.Facebook)
    }
}
