/*
 * Runs an UpdateDistanceTransaction for the given distances and user on the repository's Firestore
 * client and suspends until it ends.
 */
package app.support2

import kotlinx.coroutines.tasks.await

public suspend fun updateDistanceAction(
  repository: UserFirestoreRepository,
  oldDistance: Int?,
  newDistance: Int?,
  userId: String?,
): Boolean {
  val client = repository.firestoreProvider.get()

  // Waits until the transaction has completed
  client.runTransaction(UpdateDistanceTransaction(repository, oldDistance, newDistance, userId))
      .await()
  // A failed transaction throws from await, so true only follows success.
  return true
}
