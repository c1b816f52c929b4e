/*
 * Passes each ID token change event, with its FirebaseAuth instance unchanged, to
 * FirebaseAuthManager.handleIdTokenChanged.
 */
package kr.co.jaltabex.zenlevik.data.firebase.auth;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthTokenListener implements FirebaseAuth.IdTokenListener {
    @Override
    public final void onIdTokenChanged(FirebaseAuth firebaseAuth) {
        FirebaseAuthManager.handleIdTokenChanged(firebaseAuth);
    }
}
