/*
 * Holds a video's title, thumbnail and link together with its channel's name and thumbnail.
 */
package app.youtube

data class YoutubeVideoAndChannelInfo(
    val videoTitle: String,
    val videoThumbnailUrl: String,
    val videoLinkUrl: String,
    val channelName: String,
    val channelThumbnailUrl: String,
)
