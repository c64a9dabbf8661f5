/*
 * Static helpers that null-check a required view before building a click flow, optionally
 * throttled, from another view. They also post an ApiError built from a context and int into
 * LiveData, pass a token's client flag to a guest check, and reject nulls among three named
 * strings.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.flow.throttleFirst
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import com.eltetec.offerwall.core.ApiError
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

/** Shared helpers for click streams, null checks and small utility calls. */
abstract class d0_2 {

    companion object {

        @JvmStatic
        fun clicks(view: View?, name: String?, source: View?): Flow<Unit> {
            // Only view is null-checked, with name as the exception message; the flow itself comes
            // from source.
            if (view == null) throw NullPointerException(name)
            return b0_2.clicks(source)
        }

        @JvmStatic
        fun throttledClicks(view: View?, name: String?, source: View?, duration: Long): Flow<Unit> {
            if (view == null) throw NullPointerException(name)
            return b0_2.clicks(source).throttleFirst(duration)
        }

        @JvmStatic
        fun postApiError(context: Context?, value: Int, data: MutableLiveData<ApiError>) {
            // postValue may be called off the main thread; if several values are posted before the
            // main thread handles them, only the last reaches observers.
            data.postValue(ApiError(context, value))
        }

        @JvmStatic
        fun checkGuest(token: AuthToken, companion: HttpError.Companion) {
            val isClient = token.isClient
            companion.checkGuest(isClient)
        }

        @JvmStatic
        fun requireNonNull(
            value0: String?,
            name0: String?,
            value1: String?,
            name1: String?,
            value2: String?,
            name2: String?
        ) {
            // The values are checked in argument order, so the first null stops the call and later
            // values go unchecked.
            if (value0 == null) throw NullPointerException(name0)
            if (value1 == null) throw NullPointerException(name1)
            if (value2 == null) throw NullPointerException(name2)
        }
    }
}
