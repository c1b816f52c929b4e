package helper

/** The report screen's helper slot (ReportActivity.reportHelper); the screen declares it but calls nothing on it. */
class ReportHelper
