package practicedata

/** The local practice store's query use case under the name the posture feedback view model is handed it. */
typealias LocalSwingSource = practice.PracticeQueryUseCase
