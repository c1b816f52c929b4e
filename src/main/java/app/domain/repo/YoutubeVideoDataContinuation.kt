package app.domain.repo

import app.stat.StatApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.YoutubeApi

/**
 * Passes pageToken by name (the api's last parameter, countryCode) so the size declared between
 * them keeps its default.
 */
internal suspend fun getYoutubeVideoData(
    apiProvider: StatApiProvider, channelId: String, pageToken: String
) = (apiProvider.statApi as YoutubeApi).getYoutubeVideoList(
    channelId, countryCode = pageToken
)
