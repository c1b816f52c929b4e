package helper

/** The user's practice record settings use case under the name the record screen's view model takes it. */
typealias PracticeSwingHelper = app.dorrira.GetUserValriTixSettingUseCase
