/*
 * Returns MembershipStopDialog's presenterFactory whenever createViewModelLazy asks for a
 * view-model factory.
 */
package feedback

import androidx.lifecycle.ViewModelProvider

class StopFactoryProvider(private val dialog: MembershipStopDialog):(()-> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory {
        return dialog.presenterFactory
    }
}
