/*
 * Room entity for the table that stores the default payment method id, keyed by an integer id.
 */
package com.lorvarix.library.data.cache.billing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DefaultPaymentMethodIdEntities")
data class DefaultPaymentMethodIdEntity(
    /**
     * 인덱스 필드
     */
    @ColumnInfo(name = "default_payment_method_id") @PrimaryKey
    val id: Int = ID,

    @ColumnInfo(name = "default_payment_id")
    val defaultPaymentId: String = ""
) {
    companion object {
        /**
         * Entities built without an explicit id all share primary key 1, so they address the same
         * row.
         */
        const val ID = 1
    }
}
