/*
 * Room DAO for the stored default payment method id. It reads the first row, inserts one, or
 * clears the table, and the read yields null when nothing is stored.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.Dao

import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity

@Dao
internal interface DefaultPaymentMethodIdCacheDataAccessObject {

    suspend fun getPaymentMethodId(): DefaultPaymentMethodIdEntity?

    suspend fun insertDefaultPaymentMethodId(defaultPaymentMethodId: DefaultPaymentMethodIdEntity)

    suspend fun deleteDefaultPaymentMethodId()

}
