package setting

/** The engine-version save (saveUserEngineVersion), which the local setting use case holds. */
typealias SaveUserEngineVersionUseCase = app.usecase.setting.ReportVideoSpeedSettingUseCase
