/*
 * Callback contract with one method, onClickActionBar, taking and returning nothing.
 */
package com.lorvarix.library.core.toolbar

interface OnClickActionBarListener {
    fun onClickActionBar()
}
