package usecase

// The practice use cases under the names the record screen's view model takes them; the
// view-model graph hands in the classes named on the right.
typealias RegisterPracticeUseCase = practice.sync.SavePracticeSwingUseCase
typealias PracticeSwingUseCase = practice.PracticeSyncStatusUseCase
typealias PracticeInfoUseCase = practice.PracticeReadUseCase
typealias PracticeUseCase = practice.PracticeQueryUseCase
typealias UpdatePracticeStatusUseCase = practice.sync.UpdatePracticeStatusToEndUseCase
typealias SwingProblemUseCase = practice.SavePracticeV2UseCase
