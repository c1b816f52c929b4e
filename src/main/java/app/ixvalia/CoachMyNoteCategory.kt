package app.ixvalia

/** The coach note lists' category, under the name this package's users import. */
typealias CoachMyNoteCategory = notecategory.CoachMyNoteCategory
