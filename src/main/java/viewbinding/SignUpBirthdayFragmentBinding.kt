/*
 * Gives the birthday sign-up step typed fields for its four views. Either inflate path ends in
 * bind, so every view is resolved once, before any field is read.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

/**
 * View binding of sign_up_birthday_fragment: the birthday field, its error text, the note on why
 * the birthday is asked, and the next button.
 */
class SignUpBirthdayFragmentBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val signUpBirthdayInputEditText: TextInputEditText,
    @JvmField val signUpBirthdayError: MaterialTextView,
    @JvmField val signUpBirthdayAlert: MaterialTextView,
    @JvmField val signUpBirthdayNext: MaterialButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With no parent, the root gets no layout params from one and stays unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SignUpBirthdayFragmentBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SignUpBirthdayFragmentBinding {
            // The parent is passed only for layout params; adding the view separately keeps the
            // returned root the inflated LinearLayout.
            val root = inflater.inflate(R.layout.sign_up_birthday_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each of the four views is looked up once by id; any missing one throws
         * NullPointerException here, and a root other than a LinearLayout throws
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): SignUpBirthdayFragmentBinding = SignUpBirthdayFragmentBinding(
            view as LinearLayout,
            view.findViewById(R.id.sign_up_birthday_input_edit_text)!!,
            view.findViewById(R.id.sign_up_birthday_error)!!,
            view.findViewById(R.id.sign_up_birthday_alert)!!,
            view.findViewById(R.id.sign_up_birthday_next)!!,
        )
    }
}
