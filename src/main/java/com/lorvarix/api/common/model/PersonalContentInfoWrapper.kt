/*
 * Wraps a nullable PersonalContentInfo and offers a Gson type adapter for it, cast to whatever
 * type the caller asks for.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PersonalContentInfoWrapperGsonTypeAdapter

data class PersonalContentInfoWrapper(val personalContentInfo: PersonalContentInfo?) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = PersonalContentInfoWrapperGsonTypeAdapter(gson) as T
    }
}
