package kr.co.jaltabex.zenlevik.data.db.user.user_setting

/**
 * Holds one user's settings, keyed by uid. Every field is non-null, so each setting needs a value
 * when an instance is built. Each timer or feedback time is paired with its own enable flag, and
 * the number is kept even when that flag is false. Being a data class, equality compares every
 * field, including the sync flag.
 */
data class UserSettingEntity(
    val uid: String,

    val dateType: String,                   // 기준 시간
    val cameraTypeSwingAnalysis: Int,       // 스윙 분석 기본 카메라
    val cameraTypeDrill: Int,               // 드릴 기본 카메라
    val videoRecordingDuration: String,     // 영상 녹화 시간
    val isBluetoothRemoteControlEnable: Boolean,    // 블루투스 리모콘 활성화 여부
    val isRecordWithSound: Boolean,         // 사운드 포함 녹화 여부

    // 레코딩 준비 타이머
    // 스윙 분석
    val isRecordReadyTimerSwingAnalysisEnable: Boolean,
    val recordReadyTimerSwingAnalysis: Int,

    // 드릴
    val isRecordReadyTimerDrillEnable: Boolean,
    val recordReadyTimerDrill: Int,

    val isFeedbackTimeMultipleSwingEnable: Boolean,         // 연속 스윙 피드백 시점 활성화 여부
    val feedbackTimeMultipleSwing: Int,
    val isFeedbackTimePostureDrillEnable: Boolean,          // 자세 드릴 피드백 시점 활성화 여부
    val feedbackTimePostureDrill: Int,
    val isFeedbackTimeIxraToFirstPageEnable: Boolean,  // 리듬·템포 첫 페이지 피드백 시점 활성화 여부
    val feedbackTimeIxraToFirstPage: Int,
    val isFeedbackTimeIxraToSecondPageEnable: Boolean, // 리듬·템포 두 번째 페이지 피드백 시점 활성화 여부
    val feedbackTimeIxraToSecondPage: Int,

    val reportMainTabType: String,              // 초기 노출 되는 메인 탭
    val reportVideoPlaySpeedPostureAnalysis: Int,   // 자세 분석 영상 재생 속도
    val reportVideoPlaySpeedFullSwing: Int,         // 풀스윙 영상 재생 속도
    val reportVideoPlaySpeedIxraTo: Int,       // 리듬·템포 영상 재생 속도

    val isLocalChangedSyncedWithRemote: Boolean     // 로컬 변경 사항의 서버 동기화 여부
)
