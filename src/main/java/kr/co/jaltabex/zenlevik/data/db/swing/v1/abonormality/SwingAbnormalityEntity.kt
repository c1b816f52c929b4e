package kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of flags per analysed swing, joined by refId. Every flag defaults to false, so a row
 * built with only refId reports no abnormality.
 */
@Entity(tableName = "swing_abnormality")
data class SwingAbnormalityEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val refId: String = "",

    /** 클럽을 찾지 못했는가? */
    val isClubAbsent: Boolean = false,
    /** 스윙 방향과 영상의 가로세로 방향이 거의 나란한가? */
    val isCloseToCamera: Boolean = false,
    /** 클럽 손잡이가 어드레스 때의 손 위치보다 위로 움직였는가 */
    val isCloseToTop: Boolean = false,
    /** 클럽 헤드가 어드레스 ~ 톱 까지 최대 위치보다 위로 움직였는가? (불필요한 움직임이 많은가?) */
    val isCloseToStart: Boolean = false,
    /** 스윙이 마무리 되었는가? 스윙 끝이 손잡이보다 클럽 끝이 아래에 있었는가? */
    val isCloseToEnd: Boolean = false,

    /** 비디오 품질이 너무 좋지 않음 */
    val isVideoQualityPoor: Boolean = false,
    /** 문제점이 하나 이하 */
    val isProblemsNotEnough: Boolean = false,
    /** 문제점이 정의할 수 없음 */
    val isProblemUndefined: Boolean = false,
    /** 스윙 방향이 잘못된 것이 의심됨 */
    val isSuspectedWrongSwingDirection: Boolean = false,
)
