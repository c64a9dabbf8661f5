/*
 * Returns MembershipRestartDialog's presenterFactory whenever createViewModelLazy asks for a
 * view-model factory.
 */
package feedback

import androidx.lifecycle.ViewModelProvider

class RestartFactoryProvider(private val dialog: MembershipRestartDialog):(()-> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory {
        return dialog.presenterFactory
    }
}
