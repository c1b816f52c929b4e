package app.support2

import com.google.firebase.firestore.Transaction

/**
 * Writes the user's golf distances in one transaction: the 7-iron and driver averages and the
 * unit they are in, the fields of "golfInfos" that updateDistances writes.
 */
class UpdateDistanceTransaction(
    private val repository: UserFirestoreRepository,
    private val avg7IronDist: Int?,
    private val avgDriverDist: Int?,
    private val distanceUnit: String?
) : Transaction.Function<Any?> {

    override fun apply(transaction: Transaction): Any? = transaction.update(
        repository.userDocumentReferenceProvider.get(),
        mapOf(
            "golfInfos.avg7IronDist" to avg7IronDist,
            "golfInfos.avgDriverDist" to avgDriverDist,
            "golfInfos.distanceUnit" to distanceUnit
        )
    )
}
