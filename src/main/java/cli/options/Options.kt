/*
 * Registers options in two maps, keyed by short name and by long name. `addOption` fills both
 * maps, and `hasOption` looks the processed name up in either one.
 */
package cli.options

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class Options : Serializable {
    @JvmField val shortOptions = HashMap<String?, Option>()
    @JvmField val longOptions = HashMap<String?, Option>()
    @JvmField val requiredOptions = ArrayList<Any>()
    @JvmField val optionGroups = HashMap<Any, Any>()

    fun addOption(opt: Option) {
        // Options without a short name are keyed by their long name in the short map.
        val key = opt.shortName ?: opt.longName
        if (opt.longName != null) {
            longOptions[opt.longName] = opt
        }
        // Uses HashMap semantics. Adding a second option under the same key replaces the first,
        // and an option with neither name is stored under a null key.
        shortOptions[key] = opt
    }

    fun hasOption(opt: String): Boolean {
        val key = j_2.e1(opt)
        // Checks both maps, so an option with short name "v" and long name "verbose" is found by
        // "v" and by "verbose".
        return key in shortOptions || key in longOptions
    }

    override fun toString(): String {
        return StringBuffer("[ Options: ").apply {
            append("[ short ").append(shortOptions.toString()).append(" ] ")
            append("[ long ").append(longOptions).append(" ]")
        }.toString()
    }
}
