package model

/** A month of the coach's stats, under the name this package's users import. */
typealias MonthlyStat = stat.StatData
