/*
 * One factory class with two products, chosen by index: 0 builds a Google sign-in client for the
 * activity that provider yields, and any other index wraps the SharedPreferences that provider
 * yields in a PreferenceHolder. The provider's product type must match the index, since get casts
 * it without checking.
 */
package app.di.modules;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvarix.comics.R;

import app.signin.PreferenceHolder;

public final class SignInClientFactory implements dagger.internal.Factory {
    public final TransferAgreementDependencyModule context;
    public final javax.inject.Provider provider;
    public final int index;

    public SignInClientFactory(TransferAgreementDependencyModule context, javax.inject.Provider provider, int index) {
        this.index = index;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                FragmentActivity activity = (FragmentActivity) provider.get();
                // The call only makes a null module throw NullPointerException; the module adds
                // nothing else to either product.
                context.getClass();
                li.d_2.checkNotNullParameter(activity, "activity");

                // Requests an ID token for the web client id held in the default_web_client_id
                // string resource, plus the user's email.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build();

                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
                li.d_2.checkNotNullExpressionValue(googleSignInClient, "Builder(GoogleSignInOpti\u2026getClient(activity, it) }");

                // A sign-out is started on every newly built client before it is returned.
                googleSignInClient.signOut();
                return googleSignInClient;
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();
                context.getClass();
                li.d_2.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                return new PreferenceHolder(sharedPreferences);
        }
    }
}
