/*
 * Holds one payment message in fields that nothing outside this class can assign. Equality,
 * hashing and toString all cover the same four fields.
 */
package com.lorvarix.library.data.remote.message.model

class PaymentMessageResponse {
    /**
     * Reading id before it is assigned throws UninitializedPropertyAccessException, and equals,
     * hashCode and toString all read it.
     */
    lateinit var id: String
        private set

    /**
     * kind has no public getter, yet it still affects equality and hashing.
     */
    private var kind: String? = null
    var position: String? = null
        private set
    var description: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMessageResponse) return false

        if (id != other.id) return false
        if (kind != other.kind) return false
        if (position != other.position) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each null field adds 0, so two objects that equals() accepts always get the same hash.
        result = 31 * result + (kind?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMessageResponse(id=$id, kind=$kind, position=$position, description=$description)"
    }
}
