package config

/** The practice sync stores under the name the record screen's view model takes them. */
typealias EngineConfigUseCase = swingsync.SwingSyncStatusUseCase
