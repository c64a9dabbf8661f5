/*
 * Writes each flow value into one view model field chosen by kind: 0 posts the value as an app
 * version paired with CHECKED in checkState, 1 stores it in mainNavigation, and any other kind
 * posts it to transferAgreementState.
 */
package app.main2

import app.checkstate.CheckState
import app.common.setOrPost as updateValue
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val viewModel: MainViewModel2,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.checkState.postValue(Pair(CheckState.CHECKED, value as AppVersion?))
            1 -> viewModel.mainNavigation.updateValue(value as MainNavigation?)
            else -> viewModel.transferAgreementState.postValue(value as TransferAgreementState?)
        }
    }
}
