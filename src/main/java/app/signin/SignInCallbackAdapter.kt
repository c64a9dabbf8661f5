/*
 * One callback class where adapterType picks the action: 0 passes the value to the activity's
 * showError, and any other value is written into a Boolean ObservableField.
 */
package app.signin

import androidx.databinding.ObservableField
import com.lorvarix.ui.signin.SignInActivity

class SignInCallbackAdapter(val receiver : Any, private val adapterType: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (adapterType){
            0 -> {
                val activity = receiver as SignInActivity
                activity.showError(p1 as Throwable)
            }
            else -> {
                val field = receiver as ObservableField<Boolean>
                field.set(p1 as Boolean?)
            }
        }
    }
}
