/*
 * Empty abstract ViewModel; ViewModelFactory makes its class check against it.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
