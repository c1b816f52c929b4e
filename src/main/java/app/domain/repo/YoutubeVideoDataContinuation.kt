package app.domain.repo

import app.stat.StatApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.YoutubeApi

/**
 * Passes pageToken by name so parameters declared between channelId and pageToken keep their
 * defaults.
 */
internal suspend fun getYoutubeVideoData(
    apiProvider: StatApiProvider, channelId: String, pageToken: String
) = (apiProvider.statApi as YoutubeApi).getYoutubeVideoList(
    channelId, pageToken = pageToken
)
