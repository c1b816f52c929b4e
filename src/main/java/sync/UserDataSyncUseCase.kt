package sync

/** The unused-media cleanup (kind 8 of DrmRequestFactory), under the name the view-model graph builds it by. */
typealias UserDataSyncUseCase = common.DrmRequestFactory
