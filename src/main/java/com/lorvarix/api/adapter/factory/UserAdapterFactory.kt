/*
 * Routes UserContentLog and its subclasses to UserContentLogGsonTypeAdapter, and returns null for
 * all other types. That adapter's read returns null for a log it drops, so a list decoded with
 * this adapter can hold null entries.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.UserContentLogGsonTypeAdapter
import com.lorvarix.api.common.model.UserContentLog

/**
*
* custom adapter factory
*
*/

class UserAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType

        val typeAdapter = when {
            UserContentLog::class.java.isAssignableFrom(rawType)      -> UserContentLogGsonTypeAdapter(gson)
            else                                                      -> null
        }

        return typeAdapter as? TypeAdapter<T>
    }
}
