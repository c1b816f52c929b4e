/*
 * Declares a single callback that receives an Int frame size.
 */
package kr.co.jaltabex.zenlevik.engine.adapter

interface FrameExtractProcessListener {
    fun getCurrentExtractedFrameSize(frameSize: Int)
}
