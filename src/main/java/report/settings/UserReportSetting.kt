package report.settings

import fendavan.ReportVideoSpeedSetting
import app.usersetting2.ReportMainTab

/**
 * Every field has a default, so the empty constructor gives the starting settings: recording on
 * Bluetooth off and the posture analysis tab.
 */
data class UserReportSetting(
    val isBluetoothRecordEnabled: Boolean = false,// 블루투스 연결시 기록 ON 설정 여부 (true : 활성화, false : 비활성화)
    val reportMainTab: ReportMainTab = ReportMainTab.POSTURE_ANALYSIS,// 레포트 메인 탭 상태
    val reportVideoSpeedSetting : ReportVideoSpeedSetting = ReportVideoSpeedSetting()// 레포트 동영상 재생 속도
)
