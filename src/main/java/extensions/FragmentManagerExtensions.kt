@file:JvmName("FragmentManagerExtensions")

package extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts [fragment] in the container [containerId], replacing what it held; the commit may run
 * after the state is saved and is never put on the back stack.
 */
fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    beginTransaction().replace(containerId, fragment).disallowAddToBackStack().commitAllowingStateLoss()
}
