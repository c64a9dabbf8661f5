/*
 * The file compiles to a Java class named AppBar, so Java code calls these as its statics. Each
 * function forwards to FragmentViewModelExtensionsKt unchanged.
 */
@file:JvmName("AppBar")

package appbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import fragment.FragmentViewModelExtensionsKt

/**
 * The toolbar helpers of [FragmentViewModelExtensionsKt] under the names the app-bar callers use.
 */
fun Fragment.setToolbar(toolbar: Toolbar?) = FragmentViewModelExtensionsKt.setToolbar(this, toolbar)

/**
 * The extension above also compiles to setToolbar(Fragment, Toolbar), so this one needs its own
 * JVM name.
 */
@JvmName("setToolbarOf")
fun setToolbar(fragment: Fragment, toolbar: Toolbar?) = FragmentViewModelExtensionsKt.setToolbar(fragment, toolbar)

fun Fragment.getSupportActionBar(): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(this)

fun Fragment.supportActionBarOf(): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(this)

/**
 * This clashes in the same way with the supportActionBarOf extension.
 */
@JvmName("supportActionBarOfFragment")
fun supportActionBarOf(fragment: Fragment): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(fragment)
