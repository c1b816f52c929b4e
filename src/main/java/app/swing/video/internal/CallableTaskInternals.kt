package app.swing.video.internal

import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.model.DocumentKey
import java.util.concurrent.Callable

// The Firestore branch (a document lookup of the Firestore client, under scrambled names) that the
// decompiler merged into app.swing.video.CallableTask; nothing in the app creates it, and the
// library members it names are not public under these names, so this file stays out of the build.
class CallableTaskInternals(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            else -> {
                val client: FirestoreClient = target as FirestoreClient
                val docKey: DocumentKey = argument as DocumentKey
                FirestoreClient.w(client, docKey)
            }
        }
}
