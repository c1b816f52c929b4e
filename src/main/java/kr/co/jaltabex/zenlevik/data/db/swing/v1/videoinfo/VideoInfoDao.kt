/*
 * Declares a suspend lookup of one VideoInfoEntity by video id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo

import kr.co.jaltabex.zenlevik.data.db.BaseDao

interface VideoInfoDao : BaseDao<VideoInfoEntity> {
    suspend fun getVideoInfo(videoId: String): VideoInfoEntity

}
