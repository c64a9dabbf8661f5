/*
 * Stores the callback, then starts the LINE SDK login activity from the fragment with profile,
 * OpenID Connect and email scopes and an aggressive bot prompt. requireContext throws if the
 * fragment is detached; LineLoginLauncher catches that.
 */
package app.coroutines

import androidx.fragment.app.Fragment
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi

class LineLoginStarter {
    var callback: LineLoginCallback? = null

    fun startLogin(fragment: Fragment, callback: LineLoginCallback?) {
        this.callback = callback
        fragment.startActivityForResult(LineLoginApi.getLoginIntent(
                fragment.requireContext(), "YOUR_LINE_CHANNEL_ID", LineAuthenticationParams.Builder()
                .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                .botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
                .build()), 36867)
    }
}
