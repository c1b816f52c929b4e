package holder

/** The transcoder's progress read-out (the media library's holder, under the name the analysis uses). */
typealias ResultCodeHolder = androidx.media3.transformer.ProgressHolder
