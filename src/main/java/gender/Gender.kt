package gender

/** The gender (app.model.Gender) under the name its callers import. */
typealias Gender = app.model.Gender
