package notification

import java.io.Serializable

/**
 * [isServiceEnabled] : 앱 푸시 전체 수신 설정 값
 * [isAiCoachEnabled] : ai 코치 메세지 푸시를 수신하는지 여부
 * [isNoticeEnabled] : 공지 카테고리 필터
 */
data class ServiceNotificationSettings(
    val isServiceEnabled: Boolean,
    val isAiCoachEnabled: Boolean,
    val isNoticeEnabled: Boolean,
): Serializable
