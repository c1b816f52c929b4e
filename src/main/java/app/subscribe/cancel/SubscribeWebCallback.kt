package app.subscribe.cancel

/**
 * 웹 콜백 인터페이스
 */
interface SubscribeWebCallback {
    /**
     * Receives the web result text and whether it succeeded.
     */
    fun onWebResult(result: String, success: Boolean)
    fun onWebFinish()
}
