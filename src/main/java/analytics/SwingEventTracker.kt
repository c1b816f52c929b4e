package analytics

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

object SwingEventTracker {

    /**
     * 분석 완료 시 호출하여 전송합니다.
     * @param handedId 왼손/오른손
     * @param success 분석 성공 여부
     * @param poseDirection 촬영 각도 (정면/측면)
     * @param clubType 클럽 타입 (드라이버/아이언)
     * @param repeatCount 반복 횟수
     * @param cameraId 카메라 위치 (전면/후면)
     * @param engineMode 분석 모드 (고급/기본)
     */
    fun trackAnalysisComplete(
        handedId: GFEHandedId,
        success: Boolean,
        poseDirection: GFEPoseDirection,
        clubType: GFEClubType,
        repeatCount: Int,
        cameraId: GFECameraId,
        engineMode: GFEEngineMode
    ) {
        // The event is sent only when completeInfo has been set; while it is null the call does
        // nothing and the analysis result is not recorded.
        val completeInfo = AnalyticsHolder.completeInfo
        completeInfo?.let {
            MixpanelEvent("Analysis Complete").apply {
                addProperty(it.source, "source")
                // Any handedness other than LEFT_HANDED is reported as "right", so a new enum
                // value is silently counted as right-handed.
                addProperty(if (handedId == GFEHandedId.LEFT_HANDED) "left" else "right", "orientation")
                addProperty(success, "success")
                // Every pose direction other than FRONT is reported as "dtl".
                addProperty(if(poseDirection == GFEPoseDirection.FRONT) "face on" else "dtl", "camera angle")
                // Every club type other than DRIVER is reported as "iron".
                addProperty(if (clubType == GFEClubType.DRIVER) "driver" else "iron", "club")
                addProperty(repeatCount, "repeat")
                // Every camera other than FRONT is reported as "back".
                addProperty(if (cameraId == GFECameraId.FRONT) "front" else "back", "camera face")
                addProperty(if (engineMode.isAdvancedEngine()) "advanced" else "basic", "ai mode")
                send()
            }
        }
    }

    /**
     * 영상 촬영 시 Address 동작 시 호출하여 전송합니다.
     * @param handedId 왼손/오른손
     * @param poseDirection 촬영 각도 (정면/측면)
     * @param clubType 클럽 타입 (드라이버/아이언)
     * @param repeatCount 반복 횟수
     * @param cameraId 카메라 위치 (전면/후면)
     */
    fun trackDrasaZaAddress(
        handedId: GFEHandedId,
        poseDirection: GFEPoseDirection,
        clubType: GFEClubType,
        repeatCount: Int,
        cameraId: GFECameraId
    ) {
        // Nothing is sent until drasaZaInfo is set, and its source is attached to every record
        // event.
        val drasaZaInfo = AnalyticsHolder.drasaZaInfo
        drasaZaInfo?.let {
            MixpanelEvent("Analysis Swing Record Address").apply {
                addProperty(it.source, "source")
                addProperty(if (handedId == GFEHandedId.LEFT_HANDED) "left" else "right", "orientation")
                addProperty(if (poseDirection == GFEPoseDirection.FRONT) "face on" else "dtl", "camera angle")
                addProperty(if (clubType == GFEClubType.DRIVER) "driver" else "iron", "club")
                addProperty(repeatCount, "repeat")
                addProperty(if (cameraId == GFECameraId.FRONT) "front" else "back", "camera face")
                send()
            }
        }
    }

    /**
     * 영상 촬영 시 Swing 동작 시 호출하여 전송합니다.
     * @param handedId 왼손/오른손
     * @param poseDirection 촬영 각도 (정면/측면)
     * @param clubType 클럽 타입 (드라이버/아이언)
     * @param repeatCount 반복 횟수
     * @param cameraId 카메라 위치 (전면/후면)
     */
    fun trackDrasaZaSwing(
        handedId: GFEHandedId,
        poseDirection: GFEPoseDirection,
        clubType: GFEClubType,
        repeatCount: Int,
        cameraId: GFECameraId
    ) {
        // This uses the same drasaZaInfo as the address event, so both events share one source
        // value.
        val drasaZaInfo = AnalyticsHolder.drasaZaInfo
        drasaZaInfo?.let {
            MixpanelEvent("Analysis Swing Record Swing").apply {
                addProperty(it.source, "source")
                addProperty(if (handedId == GFEHandedId.LEFT_HANDED) "left" else "right", "orientation")
                addProperty(if (poseDirection == GFEPoseDirection.FRONT) "face on" else "dtl", "camera angle")
                addProperty(if (clubType == GFEClubType.DRIVER) "driver" else "iron", "club")
                addProperty(repeatCount, "repeat")
                addProperty(if (cameraId == GFECameraId.FRONT) "front" else "back", "camera face")
                send()
            }
        }
    }

    /**
     * Report Focus Drill 이벤트를 전송합니다.
     */
    fun reportFocusDrill() {
        MixpanelEvent("Report Focus Drill").send()
    }
}
