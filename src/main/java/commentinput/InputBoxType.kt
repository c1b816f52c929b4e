package commentinput

/** The comment box's input kind under the name the note detail's box callback takes it by. */
typealias InputBoxType = CoachDailyStatFragment
