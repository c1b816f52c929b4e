/*
 * Contract for filters that read one ShortBuffer into another and report output length.
 */
package app.audio.buffer

import java.nio.ShortBuffer

interface ShortBufferFilter {
    fun processBuffers(inputBuffer: ShortBuffer, outputBuffer: ShortBuffer)
    fun getOutputLength(inputLength: Int): Int
}
