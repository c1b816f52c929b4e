package registration

// The rhythm/tempo registration use cases under the names the record screen's view model takes them.
typealias UploadPracticeSwingUseCase = ixrato.sync.RegisterPracticeIxraToAndGetResultUseCase
typealias RegisterPracticeSwingUseCase = ixrato.sync.PracticeIxraToSwingUseCase
typealias SyncPracticeSwingUseCase = ixrato.sync.UpdateIxraToPracticeStatusUseCase
