/*
 * Holds a list of options plus a list of leftover argument strings, and can be serialized.
 * `hasOption` runs the name through `j_2.e1` and reports whether any stored option has the result
 * as its short or long name.
 */
package cli.options

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList
import kotlin.jvm.internal.j_2

class OptionSet : Serializable {
    @JvmField val options = ArrayList<Option>()
    @JvmField val arguments = LinkedList<String>()

    fun hasOption(opt: String): Boolean {
        val key = j_2.e1(opt)
        return options.firstOrNull { key == it.shortName || key == it.longName }?.let {
            options.contains(it)
        } ?: false
    }
}
