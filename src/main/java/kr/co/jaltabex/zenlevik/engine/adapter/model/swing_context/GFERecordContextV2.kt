package kr.co.jaltabex.zenlevik.engine.adapter.model.swing_context

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.engine.ClubType
import kr.co.jaltabex.zenlevik.engine.HandedId
import kr.co.jaltabex.zenlevik.engine.PoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelJsonConverter
import org.json.JSONObject

/**
 * Data class representing the swing recording parameters
 * (pose direction, club, camera and hand).
 */
data class GFERecordContextV2(
    @JsonFieldName("Direction")
    val direction: Int,

    @JsonFieldName("Club")
    val club: Int,

    @JsonFieldName("Camera")
    val camera: Int,

    @JsonFieldName("Hand")
    val hand: String
) : GFERalleRelJsonConverter() {

    /**
     * Converts the swing context data to a JSONObject for serialization.
     *
     * @return JSONObject containing the swing context data
     */
    override fun toJsonObject(): JSONObject = JSONObject().apply {
        // Keys must match the names read back in fromJsonObject and the JsonFieldName annotations,
        // or a round trip fails with a missing-key exception.
        put("Direction", direction)
        put("Club", club)
        put("Camera", camera)
        put("Hand", hand)
    }

    /**
     * Constants fix the stored encoding: camera is 1 for front and 0 for back, and hand is the
     * lowercase word "left" or "right".
     */
    companion object {

        // 카메라 ID 상수
        private const val CAMERA_FRONT = 1  // 전면 카메라
        private const val CAMERA_BACK = 0   // 후면 카메라

        // 손 방향 상수
        private const val HAND_DIRECTION_LEFT = "left"
        private const val HAND_DIRECTION_RIGHT = "right"

        /**
         * 스윙 설정값으로 RecordContext를 생성합니다.
         * "BACK" 이외의 카메라 ID는 전면 카메라로 기록합니다.
         */
        fun create(
            poseDirection: PoseDirection,
            clubType: ClubType,
            cameraId: String,
            handedId: HandedId
        ): GFERecordContextV2 =
            GFERecordContextV2(
                direction = poseDirection.swigValue(),
                club = clubType.swigValue(),
                camera = if (cameraId != "BACK") CAMERA_FRONT else CAMERA_BACK,
                hand = if (handedId == HandedId.kLeftHanded) HAND_DIRECTION_LEFT else HAND_DIRECTION_RIGHT
            )


        /**
         * JSONObject에서 RecordContext 데이터 클래스로 역직렬화합니다.
         *
         * @param jsonObject 파싱할 JSONObject
         * @return RecordContext 인스턴스
         */
        fun fromJsonObject(jsonObject: JSONObject): GFERecordContextV2 {
            // Every field is required; getInt and getString throw on a missing key, so a context
            // is never built with partial data.
            return GFERecordContextV2(
                direction = jsonObject.getInt("Direction"),
                club = jsonObject.getInt("Club"),
                camera = jsonObject.getInt("Camera"),
                hand = jsonObject.getString("Hand")
            )
        }
    }

    /**
     * These getters decode the stored raw values back into adapter enums; the integers come from
     * swigValue() in create, so they must use the same numbering.
     */
    val cameraId: GFECameraId get() = GFECameraId.fromSwigValue(camera)

    val clubType: GFEClubType get() = GFEClubType.fromSwigValue(club)

    /**
     * Hand is stored as text, so it is decoded from a string rather than a numeric value.
     */
    val handedId: GFEHandedId get() = GFEHandedId.fromString(hand)

    val poseDirection: GFEPoseDirection get() = GFEPoseDirection.fromSwigValue(direction)
}
