/*
 * Holds one message record and hands out the Gson type adapter that converts it.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.MessageGsonTypeAdapter

data class Message(val id: String,
                   val kind: String,
                   val position: String,
                   val description: String){
    companion object{
        /**
         * Reified T makes this a checked cast, so asking for a type the adapter isn't throws
         * ClassCastException.
         */
        inline fun<reified T> typeAdapter(gson: Gson): T = MessageGsonTypeAdapter(gson) as T
    }
}
