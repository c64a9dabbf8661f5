package ui

import android.view.View

/** VISIBLE when visible, else GONE. */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
