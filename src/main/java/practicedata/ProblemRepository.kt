package practicedata

/** The stored-swing reader under the name the posture feedback view model is handed it. */
typealias ProblemRepository = practice.PracticeSyncStatusUseCase
