package event

/** The settings hub's unused media use case under the name its view model takes. */
typealias SettingEventDispatcher = collect.CollectDataUseCase
