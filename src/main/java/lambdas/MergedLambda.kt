package lambdas

import app.support2.UserFirestoreRepository
import com.google.firebase.firestore.Transaction

/**
 * Firestore transaction bodies chosen by [kind]. Kind 12 writes the marketing-terms consent
 * ([payload], a server timestamp or null) to both "terms.market" and "noti.marketing.enable" of
 * the signed-in user's document, so the two are written together or not at all.
 */
class MergedLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : Transaction.Function<Any?> {

    override fun apply(transaction: Transaction): Any? = when (kind) {
        12 -> {
            val reference = (target as UserFirestoreRepository).userDocumentReferenceProvider.get()
            transaction.update(reference, "terms.market", payload)
            transaction.update(reference, "noti.marketing.enable", payload)
        }
        else -> null
    }
}
