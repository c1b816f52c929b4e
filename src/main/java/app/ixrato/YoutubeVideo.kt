package app.ixrato

/** A lesson video with its channel, under the name the rhythm section's video list shows. */
typealias YoutubeVideo = app.youtube.YoutubeVideoAndChannelInfo
