package linkaction

/** A web page picked a link; [canGoBack] opens it in the browser, otherwise in the app. */
interface LinkClickListener {
    fun onUrlSelected(url: String, canGoBack: Boolean)
}
