package swingsync

import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository

/** The practice stores (local and Firestore) for the given engine generation, as the record screen is handed them. */
class SwingSyncStatusUseCase(
    val engineGeneration: Int,
    val repository: PracticeLocalRepository,
    val firestoreSource: PracticeFirestoreSource,
)
