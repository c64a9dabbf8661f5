/*
 * Yields a user's free timers for a comic as a flow, or a single null when the token is not a
 * user's or a BaseError is raised. Only user tokens reach FreeTimerRepository, whose values are
 * re-emitted unchanged. Both branches run upstream on Dispatchers.IO, and the catch placed after
 * flowOn covers either branch.
 */
package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.library.data.comic.free.FreeTimerRepository
import com.lorvarix.library.data.core.AuthToken
import app.error2.BaseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetNullableUserFreeTimers(private val repository: FreeTimerRepository) :
  GetNullableUserFreeTimers {
  override fun getNullableUserFreeTimers(
    authToken: AuthToken,
    locale: String,
    comicAlias: String,
    lorvarixObjectType: String,
  ): Flow<List<UserFreeTimer>?> {
    return when (authToken.isUser) {
        true -> {
          (repository.loadFreeTimer(authToken, locale, comicAlias, lorvarixObjectType) as Flow<List<UserFreeTimer>?>)
            .flatMapConcat { userFreeTimer -> flow { emit(userFreeTimer) } }
        }
        // A non-user token emits exactly one null and makes no repository call.
        false -> {
          flow { emit(null) }
        }
      }
      .flowOn(Dispatchers.IO)
      // The app's own errors yield no timers; anything else is passed on.
      .catch { error ->
        when (error) {
          is BaseError -> emit(null)
          else -> throw error
        }
      }
  }

  companion object
}
