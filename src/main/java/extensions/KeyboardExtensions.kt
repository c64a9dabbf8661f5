package extensions

import androidx.fragment.app.Fragment
import util.showSoftInput
import android.view.View

/** Shows the keyboard for view while the fragment is attached. */
fun Fragment.showKeyboard(view: View) {
    if (context != null) view.showSoftInput()
}
