package app.signin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.ui.signin.SignInActivity
import signin.SignInResultCallback

/** Result of the Google sign-in screen: the account signs in, a failure is shown. */
class GoogleLoginCallback(activity: SignInActivity) :
    ActivityResultCallback<ActivityResult> by SignInResultCallback(activity, 0)
