package app.signin

import androidx.databinding.ObservableField
import com.lorvarix.ui.signin.SignInActivity

/**
 * adapterType 0 needs a SignInActivity and a Throwable; other types need ObservableField<Boolean>
 * and Boolean. A mismatch throws ClassCastException.
 */
class SignInCallbackAdapter(val receiver : Any, private val adapterType: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (adapterType){
            0 -> {
                val r = receiver as SignInActivity
                r.showError(p1 as Throwable)
            }
            else -> {
                val r = receiver as ObservableField<Boolean>
                r.set(p1 as Boolean?)
            }
        }
    }
}
