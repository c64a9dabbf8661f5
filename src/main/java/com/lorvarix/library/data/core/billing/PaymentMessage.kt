/*
 * Holds a payment message's text together with an id and a position string. It is not parcelable,
 * and its equals, hashCode and toString cover all three fields.
 */
package com.lorvarix.library.data.core.billing

class PaymentMessage(
    private val id: String,
    val position: String,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMessage) return false
        return when {
            // id is private but still compared, so two messages with the same position and
            // description but different ids are unequal.
            id != other.id -> false
            position != other.position -> false
            description != other.description -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMessage(" +
                "id=$id" +
                ", position=$position" +
                ", description=$description" +
                ")"
    }

}
