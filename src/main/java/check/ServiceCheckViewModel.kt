package check

import androidx.lifecycle.MutableLiveData
import app.error.BaseViewModel
import app.ui.dialog.ServiceCheckError
import app.ui.dialog.ServiceErrorDetail
import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.library.domain.service.status.GetServiceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The splash screen's service check. A normal service posts serviceCheckState; a service under
 * inspection or in error is reported as a ServiceCheckError carrying the state to show; a failed
 * fetch is reported as it came.
 */
class ServiceCheckViewModel(private val getServiceStatus: GetServiceStatus) : BaseViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val serviceCheckState = MutableLiveData<ServiceStateResult>()

    fun checkServiceState() {
        scope.launch {
            try {
                val result = getServiceStatus.getServiceStatus().first()
                if (result.status == ServiceState.NORMAL) {
                    serviceCheckState.value = result
                } else {
                    setError(ServiceCheckError(ServiceErrorDetail.SERVICE_ERROR, result))
                }
            } catch (e: Exception) {
                setError(e)
            }
        }
    }

    override fun clearDisposables() {
        scope.cancel()
        super.clearDisposables()
    }
}
