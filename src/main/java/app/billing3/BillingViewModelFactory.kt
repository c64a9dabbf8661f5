package app.billing3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * PlayBillingActivity's presenter factory: each create hands out a new BillingViewModel from the
 * activity component's provider (DependencyProvider kind 0).
 */
class BillingViewModelFactory(private val viewModelProvider: Provider<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        check(modelClass.isAssignableFrom(BillingViewModel::class.java)) { "Unknown ViewModel class: ${modelClass.name}" }
        return viewModelProvider.get() as T
    }
}
