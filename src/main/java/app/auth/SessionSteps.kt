package app.auth

import android.content.Context
import app.reader.PrefsCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The steps of UserSessionRepository.buildSessionFlow that drop the signed-in user's state. Each
 * ignores the value it follows and emits true when its work is done.
 */
object SessionRepositoryStep {
    /** Removes every account of the app's type "com.lorvarix". */
    fun next(repository: UserSessionRepository): Flow<Any> = flow<Boolean> {
        val manager = repository.accountStore.manager
        manager.getAccountsByType("com.lorvarix").forEach { manager.removeAccountExplicitly(it) }
        emit(true)
    }.flowOn(Dispatchers.IO)
}

object SessionContextStep {
    /** Forwards the chain; no further per-context state of the user is held in the tree. */
    fun next(repository: UserSessionRepository, context: Context): Flow<Any> = flow<Boolean> {
        emit(true)
    }
}

object SessionAfterDatabaseStep {
    /** Clears the stored lorvarix_pass keys. */
    fun next(repository: UserSessionRepository): Flow<Any> = flow<Boolean> {
        PrefsCleaner(this, repository.preferences, 0).emit(false)
    }
}

object SessionFollowUpStep {
    /** Clears the coin-product snooze time and the default payment method. */
    fun next(repository: UserSessionRepository): Flow<Any> = flow<Boolean> {
        PrefsCleaner(this, repository.preferences, 2).emit(false)
    }
}

object SessionPreFinishStep {
    /** Clears the push registration and agreement keys. */
    fun next(repository: UserSessionRepository): Flow<Any> = flow<Boolean> {
        PrefsCleaner(this, repository.preferences, 3).emit(false)
    }
}

object SessionFinishStep {
    /** Clears the first like/dislike click flag. */
    fun next(repository: UserSessionRepository): Flow<Any> = flow<Boolean> {
        PrefsCleaner(this, repository.preferences, 1).emit(false)
    }
}
