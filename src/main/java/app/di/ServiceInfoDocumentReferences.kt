package app.di

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Provider

/** The Firestore documents that hold the service's settings, one per platform. */
object ServiceInfoDocumentReferences {
    /** The Android app's settings: the minimum versions for a flexible or forced update (SystemInfoDTO). */
    class Android : Provider<DocumentReference> {
        override fun get(): DocumentReference = FirebaseFirestore.getInstance().collection("system").document("android")
    }
}
