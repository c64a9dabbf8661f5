package com.lorvarix.library.data.core.device

/**
 * @param hash used when [hashEnabled] is true
 * @param hashEnabled pass true if that test not needed
 */
class Device(private val hash: String, val hashEnabled: Boolean) {

    /**
     * @return [hash] or [TEST]
     */
    fun resolveHash() =
        if (hashEnabled) {
            // The real hash is used only when hashEnabled is true.
            hash
        } else {
            // Every device with hashEnabled false resolves to the same TEST constant, whatever its
            // hash.
            TEST
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Device) {
            return false
        }

        if (hash != other.hash) {
            return false
        }

        return hashEnabled == other.hashEnabled
    }

    override fun hashCode(): Int {
        // The stored hash counts toward equality and hashing even when resolveHash ignores it.
        var result = hash.hashCode()
        result = 31 * result + if (hashEnabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Device(hash=$hash, hashEnabled=$hashEnabled)"
    }

    companion object {
        const val TEST = "EXAMPLE-ANDROID-TEST-DEVICE-KEY"
    }
}
