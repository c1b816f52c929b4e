package app.code

/** The gender (app.model.Gender) under the name the user-info screen imports. */
typealias Gender = app.model.Gender
