package app.practice.model

import duration.CameraSetting
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/**
 * 사용자의 연습 기록에 대한 설정 정보
 * TODO: 이름 다시 짓자.
 * TODO: Engine 의 연습 설정에 관해서도 이 곳에서 관리
 */
data class UserValriTixSetting(
    /** pose 촬영 방향 */
    val poseDirection: GFEPoseDirection = GFEPoseDirection.SIDE,
    /** 클럽 타입 */
    val clubType: GFEClubType = GFEClubType.IRON,
    /** 손잡이 타입 */
    val handedId: GFEHandedId = GFEHandedId.RIGHT_HANDED, // TODO: 사용자 정보에 따른 기본값 설정?
    /**
     * 전면, 후면 카메라 선택 시 CameraId
     */
    val cameraId: String = "0",

    val isGuestMode: Boolean = false,

    /** 사용자 구독 여부 */
    val isSubscribeUser: Boolean = false,

    /** 연습 스윙 기록 횟수 */
    val swingCount: Int = 1,  //todo: 변수명변경 - 스윙으로 통일하든가
    val goalRhythm: Float? = null,  // 값이없을 수도 있음

    /** 클럽 정보가 필요한지의 여부 */
    val isClubRequired: Boolean = false,
    /** 블루투스 리모콘 사용할건지 */
    val isBluetoothRemoteControlEnable: Boolean = false,
    /** 녹화 시 소리를 포함해서 녹화 여부 */
    val isRecordWithSound: Boolean = false,
    /** 녹화 준비 시간 드릴 여부 */
    val isRecordReadyTimerDrillEnable: Boolean = false,
    /** 녹화 준비 시간 드릴 타임 */
    val recordReadyTimerDrill: Int = 15,
    /** 자세 드릴 피드백 시간 드릴 여부 */
    val isFeedbackTimePostureDrillEnable: Boolean = true,  // TODO: 자세 드릴 피드백 드릴 시간 집계 기준 통일
    /** 자세 드릴 피드백 시간 드릴 타임 */
    val feedbackTimePostureDrill: Int = 10,  // TODO: 자세 드릴 피드백 드릴 시간 집계 기준 통일
    /** 리듬 & 템포 드릴 첫번째 페이지 피드백 드릴 시간 드릴 여부 */
    val isFeedbackTimeIxraToFirstPageEnable: Boolean = true,
    /** 리듬 & 템포 드릴 첫번째 페이지 피드백 드릴 시간 타임 */
    val feedbackTimeIxraToFirstPage: Int = 5,
    /** 리듬 & 템포 드릴 두번째 페이지 피드백 드릴 시간 드릴 여부 */
    val isFeedbackTimeIxraToSecondPageEnable: Boolean = true,
    /** 리듬 & 템포 드릴 두번째 페이지 피드백 드릴 시간 타임 */
    val feedbackTimeIxraToSecondPage: Int = 10,
    /** 연습 생성 시점에 선택이 된 Recording 시간 모드 */
    val videoRecordingDurationMode: CameraSetting = CameraSetting.STANDARD,
) {
    /** How long recording goes on after the finish pose: less in the short recording mode. */
    val finishWaitTime: FinishWaitTime
        get() = if (videoRecordingDurationMode == CameraSetting.LENGTH_SHORT) FinishWaitTime(500L, 300L) else FinishWaitTime(1000L, 700L)
}

/** The wait after a finish pose, for a driver swing and for every other club. */
data class FinishWaitTime(val driverMillis: Long, val ironMillis: Long)
