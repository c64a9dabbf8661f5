/*
 * Base ViewModel whose subclasses supply the current auth token.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.AuthToken;

public abstract class AuthViewModel extends ViewModel {
    public abstract AuthToken getAuthToken();
}
