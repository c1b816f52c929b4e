/*
 * Per-type track lookup where implementers supply the type-based and audio/video accessors, and
 * the remaining methods are defaults built on them.
 */
package app.transcode

interface TrackSet<T> : Iterable<T> {
    /**
     * 해당 타입의 track을 반환합니다.
     */
    fun getTrack(type: TrackType): T

    /**
     * 해당 타입의 track을 가지고 있는지 여부를 반환합니다.
     */
    fun hasTrack(type: TrackType): Boolean
    fun getTrackOrNull(type: TrackType): T?
    fun getAudioTrack(): T
    fun getVideoTrack(): T

    fun getAudioOrNull(): T? {
        return getTrackOrNull(TrackType.AUDIO)
    }

    fun getAudio(): T {
        return getTrack(TrackType.AUDIO)
    }

    fun hasAudio() = hasTrack(TrackType.AUDIO)

    fun hasVideo() = hasTrack(TrackType.VIDEO)

    /**
     * Checks hasTrack before calling getTrack, unlike getTrackOrNull, whose null handling is left
     * to the implementer.
     */
    fun getTrackIfPresent(type: TrackType): T? {
        return if (hasTrack(type)) {
            getTrack(type)
        } else {
            null
        }
    }

    fun getVideo(): T {
        return getTrack(TrackType.VIDEO)
    }

    fun getVideoOrNull(): T? {
        return getTrackOrNull(TrackType.VIDEO)
    }

    /**
     * Default iteration always yields two elements, audio then video, without checking hasTrack.
     */
    override operator fun iterator(): Iterator<T> {
        return listOf(getAudioTrack(), getVideoTrack()).iterator()
    }
}
