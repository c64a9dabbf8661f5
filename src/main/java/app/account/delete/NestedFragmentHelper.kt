package app.account.delete

import androidx.fragment.app.Fragment

/**
 * Hands an action of a nested fragment to its host: the parent fragment, or the activity when the
 * fragment sits directly in one. Nothing runs when the host is not a [T].
 */
abstract class NestedFragmentHelper(@JvmField val fragment: Fragment) {

    inline fun <reified T> withParent(block: T.() -> Unit) {
        ((fragment.parentFragment ?: fragment.activity) as? T)?.block()
    }
}
