package app.swing.setting

import duration.CameraSetting
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/**
 * 스윙 영상 기록 설정
 * @param isMySwing 내 스윙여부
 * @param clubType 클럽 종류
 * @param handedId 나의 손잡이
 * @param poseDirection 촬영 방향
 * @param cameraId 카메라 아이디
 * @param swingCount 스윙 횟수
 * @param isGuestMode 손님 모드
 * @param isSubscribeUser 구독자
 * @param isRecordWithSound 오디오 저장 여부
 * @param isBluetoothRemoteControlEnable 블루투스 리모컨 활성화 여부
 * @param isRecordReadyTimerSwingAnalysisEnable "선행타이머" 기능 사용유무
 * @param recordReadyTimerSwingAnalysis "선행타이머" 기능 설정시간
 * @param isFeedbackTimeMultipleSwingEnable 여러 번 스윙의 피드백 여부
 * @param feedbackTimeMultipleSwing 여러 번 스윙 피드백 횟수
 */
data class UserDrasaZaSetting(
    val poseDirection: GFEPoseDirection = GFEPoseDirection.SIDE,
    val clubType: GFEClubType = GFEClubType.IRON,
    val handedId: GFEHandedId = GFEHandedId.RIGHT_HANDED,
    val cameraId: String = "0",
    val swingCount: Int = 1,
    val isGuestMode: Boolean = false,
    val isSubscribeUser: Boolean = false,
    val isRecordWithSound: Boolean = false,
    val isBluetoothRemoteControlEnable: Boolean = false,
    val isRecordReadyTimerSwingAnalysisEnable: Boolean = false,
    val recordReadyTimerSwingAnalysis: Int = 15,
    val isFeedbackTimeMultipleSwingEnable: Boolean = false,
    val feedbackTimeMultipleSwing: Int = 3,
    val videoRecordingDurationMode: CameraSetting = CameraSetting.STANDARD,
    val isMySwing: Boolean = true,
)
