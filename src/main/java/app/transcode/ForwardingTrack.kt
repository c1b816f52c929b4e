/*
 * The wrapper holds no state of its own, so start, select, writeChunk and release act on the
 * wrapped track directly, and releasing the wrapper releases it.
 */
package app.transcode

import android.media.MediaFormat

/**
 * [Track] 구현체로, [delegate]에게 모든 동작을 위임하되 [isFinished] 판단에
 * [finishCondition]을 OR로 추가하는 래퍼입니다.
 */
private class ForwardingTrack(
    private val delegate: Track,
    private val finishCondition: () -> Boolean,
) : Track {
    override val isInitialized: Boolean get() = delegate.isInitialized
    /**
     * The predicate runs first on every read, so once it returns true the delegate's own
     * isFinished is not consulted.
     */
    override val isFinished: Boolean get() = finishCondition() || delegate.isFinished
    override val durationUs: Long get() = delegate.durationUs
    override val location: DoubleArray? get() = delegate.location

    override fun start() = delegate.start()
    override fun supportsType(type: TrackType): Boolean = delegate.supportsType(type)
    override fun getFormat(type: TrackType): MediaFormat = delegate.getFormat(type)
    override fun writeChunk(chunk: Chunk) = delegate.writeChunk(chunk)
    override fun select(type: TrackType) = delegate.select(type)
    override fun deselect(type: TrackType) = delegate.deselect(type)
    override fun release() = delegate.release()
    override fun getTimestampUs(): Long = delegate.getTimestampUs()
    override fun getBufferedCount(): Int = delegate.getBufferedCount()
}
