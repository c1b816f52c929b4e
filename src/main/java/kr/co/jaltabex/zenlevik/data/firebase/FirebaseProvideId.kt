/*
 * Maps Firebase Auth provider id strings to enum constants; getFirebaseProviderIdBy needs an exact
 * match and returns null for any other id.
 */
package kr.co.jaltabex.zenlevik.data.firebase

enum class FirebaseProvideId(val provideId: String) {
	FIREBASE("firebase"), PASSWORD("password"),
	GOOGLE("google.com"), APPLE("apple.com");

	companion object {
		fun getFirebaseProviderIdBy(providerId: String): FirebaseProvideId? {
			return when (providerId) {
				PASSWORD.provideId -> PASSWORD
				GOOGLE.provideId -> GOOGLE
				APPLE.provideId -> APPLE
				FIREBASE.provideId -> FIREBASE
				else -> null
			}
		}
	}
}
