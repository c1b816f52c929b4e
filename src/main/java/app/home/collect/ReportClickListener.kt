package app.home.collect

/** Told when a screen that the home web page opened has closed, with that screen's result code. */
fun interface ReportClickListener {
    fun onScreenClosed(resultCode: Int)
}
