package app.allaren.posture

/** Frames each compared video steps per seek, so a faster-frame video keeps pace with the other. */
class SeekFrameCount {
    var topSeekFrameCount = 1
    var bottomSeekFrameCount = 1
}
