package app.support2.internal

import app.audio.AudioFactory
import app.coroutines.CoroutineScopes
import app.coroutines.Failure
import app.media.AudioCallbacks
import app.media.AudioDecoder
import app.media.AudioEvent
import app.media.DefaultDecoder
import app.scopes.HeapScope
import app.time.Clock
import java.nio.ShortBuffer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Library internals (an audio decoder factory with its clock and callbacks, a coroutine scope's
// undispatched block runner) that were merged into NetworkUtils under mangled names; nothing in
// the app calls them, so they stay out of the build.

class AudioDecoderInternals : Clock, AudioCallbacks, AudioFactory {

    override fun now(): Long {
        return System.currentTimeMillis();
    }

    override fun onEvent(event: AudioEvent) {

    }

    override fun copyBuffer(stream: ShortBuffer, buffer: ShortBuffer) {
        buffer.put(stream);
    }

    override fun createDecoder(sampleRate: Int, channels: Int): AudioDecoder {
        return DefaultDecoder();
    }

    override fun passThrough(res: Int): Int {
        return res;
    }

    override fun reset() {

    }

    companion object {
        // Runs the block directly and returns its completed state, or COROUTINE_SUSPENDED
        // while the block or the scope has not finished yet.
        @JvmStatic
        inline fun runCoroutineBlock(
            parentCoroutineContext: HeapScope,
            currentContext: HeapScope,
            block: Function2<HeapScope, HeapScope, Any?>
        ): Any? {
            // A throwing block is turned into a Failure, so the scope still completes and the
            // error is rethrown below.
            val res = try {
                block.invoke(currentContext, parentCoroutineContext)
            } catch (e: Throwable) {
                Failure(false, e)
            }
            if (res === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
            // tryComplete can report PENDING_STATE while the scope still waits on other work. The
            // caller then suspends as well.
            var result = parentCoroutineContext.tryComplete(res);
            if (result === CoroutineScopes.PENDING_STATE) {
                return COROUTINE_SUSPENDED;
            }
            if (result is Failure) {
                throw result.cause;
            }
            return CoroutineScopes.unwrapState(result);
        }
    }
}
