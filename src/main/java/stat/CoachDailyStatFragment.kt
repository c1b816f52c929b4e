package stat

/** The daily stat tab, under the name this package's users import. */
typealias CoachDailyStatFragment = app.coach.stat.CoachDailyStatFragment
