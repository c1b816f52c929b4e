/*
 * Names the FCM payload and token fields, along with the notification channel name and id and a
 * request code of zero.
 */
package kr.co.jaltabex.zenlevik.data.firebase

object FirebaseMessageConfig {
    /* FCM Notification 버전 Field */
    const val FCM_MESSAGE = "message"
    const val FCM_TOKEN = "fcmToken"
    const val FCM_TOKEN_UPDATED = "fcmTokenUpdated"

    const val FCM_TITLE = "title"
    const val FCM_CUSTOM = "custom"

    const val FCM_CHANNEL_NAME = "알림 설정"
    const val FCM_CHANNEL_ID = "Zenlevik"
    const val FCM_REQUEST_CODE = 0
}
