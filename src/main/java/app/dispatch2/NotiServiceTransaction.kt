package app.dispatch2

import app.support2.UserFirestoreRepository
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction
import notification.ServiceNotificationSettings

/**
 * Writes the service notification settings to the signed-in user's document in one transaction:
 * each switch that is on stores [serverTimestamp] in its "enable" field and each one that is off
 * stores null, the presence rule the settings are read back with.
 */
class NotiServiceTransaction(
    private val repo: UserFirestoreRepository,
    private val settings: ServiceNotificationSettings,
    private val serverTimestamp: FieldValue
) : Transaction.Function<Any?> {

    override fun apply(transaction: Transaction): Any? {
        val reference = repo.userDocumentReferenceProvider.get()
        return transaction.update(
            reference,
            mapOf(
                "noti.service.enable" to if (settings.isServiceEnabled) serverTimestamp else null,
                "noti.service.aicoach.enable" to if (settings.isAiCoachEnabled) serverTimestamp else null,
                "noti.service.notice.enable" to if (settings.isNoticeEnabled) serverTimestamp else null
            )
        )
    }
}
