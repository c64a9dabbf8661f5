/*
 * Wraps the inflated sign_up_password_fragment layout and keeps its four child views as fields, so
 * callers reach them without looking them up again. inflate inflates the layout, attaches it to
 * the parent only when asked, and hands the root to bind. bind casts the root to LinearLayout and
 * looks up each child by its id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

/**
 * View binding of sign_up_password_fragment: the password field, the switch that shows it, the
 * error text and the next button.
 */
class SignUpPasswordBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val inputEditText: TextInputEditText,
    @JvmField val visibleSwitch: SwitchMaterial,
    @JvmField val errorText: MaterialTextView,
    @JvmField val nextButton: MaterialButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SignUpPasswordBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SignUpPasswordBinding {
            // Inflated with attachToParent false so the call returns the layout's own root rather
            // than the parent; the root is then added by hand on the next line.
            val root = inflater.inflate(R.layout.sign_up_password_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a LinearLayout throws ClassCastException, and a missing child id
         * throws NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): SignUpPasswordBinding = SignUpPasswordBinding(
            view as LinearLayout,
            view.findViewById(R.id.sign_up_password_input_edit_text)!!,
            view.findViewById(R.id.sign_up_password_visible_switch)!!,
            view.findViewById(R.id.sign_up_password_error)!!,
            view.findViewById(R.id.sign_up_password_next)!!,
        )
    }
}
