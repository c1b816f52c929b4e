package app.support2

import com.google.firebase.firestore.FieldValue
import lambdas.MergedLambda

fun updateMarketTermAction(repository: UserFirestoreRepository, marketTermField: FieldValue?): Boolean {
  val client = repository.firestoreProvider.get()

  // The transaction is started without waiting for its result
  client.runTransaction(MergedLambda(12,repository,marketTermField))
  return true
}
