package repository

/** The user's engine-mode setting source under the name the record screen's view model takes it. */
typealias PracticeRecordRepository = app.usecase.setting.GetUserEngineModeUseCase
