/*
 * Hands MembershipStopPollDialog's presenterFactory to createViewModelLazy when the view model is
 * created.
 */
package feedback

import androidx.lifecycle.ViewModelProvider

class PollFactoryProvider(private val dialog: MembershipStopPollDialog): (()-> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory = dialog.presenterFactory
}
