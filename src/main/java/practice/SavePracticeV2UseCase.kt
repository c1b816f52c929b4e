package practice

/** The practice video-info use case under the name the practice view models are handed it. */
typealias SavePracticeV2UseCase = practice.sync.SavePracticeVideoInfoUseCase
