/*
 * Routes Payment and any subclass of it to PaymentGsonTypeAdapter, and returns null for every
 * other type, which leaves those to Gson's other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.PaymentGsonTypeAdapter
import com.lorvarix.api.common.model.Payment

/**
 *
 * custom adapter factory
 *
 */
class PurchaseTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType

        val typeAdapter = when {
            Payment::class.java.isAssignableFrom(rawType) -> PaymentGsonTypeAdapter(gson)
            else -> null
        }

        // With a single branch, this returns null for every type that is not a Payment.
        return typeAdapter as? TypeAdapter<T>
    }

}
