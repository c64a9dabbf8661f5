package app.core.resource.provider

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives models the app's strings without holding a Context.
 */
interface ResourceProvider {

    fun getString(@StringRes id: Int): String

    /**
     * The plural form for quantity, formatted with quantity.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String
}
