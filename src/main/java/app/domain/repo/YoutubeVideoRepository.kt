package app.domain.repo

import app.youtube.YoutubeVideoAndChannelInfo
import kr.co.jaltabex.zenlevik.data.remote.api.YoutubeApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** The lesson videos (with their channels) the server lists for a posture problem. */
class YoutubeVideoRepository(private val youtubeApi: YoutubeApi) {

    @Suppress("UNCHECKED_CAST")
    suspend fun getYoutubeVideoList(keyProblem: String): DataResult<List<YoutubeVideoAndChannelInfo>> =
        handleApi({ youtubeApi.getYoutubeVideoList(keyProblem) }) {
            DtoMapper.youtubeVideoMapper(it) as List<YoutubeVideoAndChannelInfo>
        }

    /** The videos the server lists under [code] (a tempo code for the rhythm section). */
    suspend fun getYoutubeVideos(code: String) = getYoutubeVideoList(code)
}
