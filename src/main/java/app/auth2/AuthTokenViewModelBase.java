/*
 * Abstract ViewModel type that hands out the current AuthToken.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.AuthToken;

public abstract class AuthTokenViewModelBase extends ViewModel {
    public abstract AuthToken getAuthToken();
}
