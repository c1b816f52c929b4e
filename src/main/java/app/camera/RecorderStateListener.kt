/*
 * Callbacks through which RecorderAnalyzer reports recorder states, address timing, guideline
 * updates, warnings and errors.
 */
package app.camera

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine

interface RecorderStateListener {
    fun onStart()
    fun onAddressTime(timeMs: Long)
    fun onGuideline(guide: GFEGuideLine)
    fun onRecordingFinished()
    fun onWarning(message: String)
    fun onError(message: String)
}
