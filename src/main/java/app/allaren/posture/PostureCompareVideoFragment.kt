package app.allaren.posture

/** The swing compare screen's video fragment (AllaRenActivity keeps it under this name's tag), as its listeners name it. */
typealias PostureCompareVideoFragment = PostureCompareFragment
