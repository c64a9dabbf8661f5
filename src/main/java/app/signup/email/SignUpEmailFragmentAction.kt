package app.signup.email

import com.lorvarix.ui.signup.email.SignUpEmailFragment
import component.MainNavigator

/**
 * The e-mail step's two actions, chosen by kind: 0 builds the step's component (null when the
 * fragment's application holds none); 1 is the toolbar's home button, which goes back.
 */
class SignUpEmailFragmentAction(
    private val fragment: SignUpEmailFragment,
    private val kind: Int,
) : () -> MainNavigator? {

    override fun invoke(): MainNavigator? {
        if (kind == 0) {
            return MainNavigator.create(fragment)
        }
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        return null
    }
}
