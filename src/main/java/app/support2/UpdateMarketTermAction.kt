/*
 * Runs a MergedLambda, built from 12, the repository and marketTermField, as a Firestore
 * transaction and suspends until it ends.
 */
package app.support2

import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.tasks.await
import lambdas.MergedLambda

suspend fun updateMarketTermAction(repository: UserFirestoreRepository, marketTermField: FieldValue?): Boolean {
  val client = repository.firestoreProvider.get()

  // Waits until the transaction has completed
  client.runTransaction(MergedLambda(12,repository,marketTermField)).await()
  // Failure surfaces as an exception from await, never as false.
  return true
}
