package Yd

/** The practice recorder's stage, under the name this package's users import. */
typealias RecordStatus = status.PracticeRecordStatus
