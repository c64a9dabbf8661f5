@file:JvmName("FragmentToolbar")

package fragment

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Kotlin forms of the toolbar helpers in [FragmentViewModelExtensionsKt]: each one hands the
 * fragment's host activity the toolbar, or reads back its support action bar.
 */
fun Fragment.setToolbar(toolbar: Toolbar?) = FragmentViewModelExtensionsKt.setToolbar(this, toolbar)

@JvmName("setToolbarOf")
fun setToolbar(fragment: Fragment, toolbar: Toolbar?) = FragmentViewModelExtensionsKt.setToolbar(fragment, toolbar)

fun Fragment.supportActionBarOf(): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(this)

@JvmName("supportActionBarOfFragment")
fun supportActionBarOf(fragment: Fragment): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(fragment)
