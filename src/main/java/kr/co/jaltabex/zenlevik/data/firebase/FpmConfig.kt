package kr.co.jaltabex.zenlevik.data.firebase

object FpmConfig {
    // 측정 성공 유무 (Custom Attribute - Value)
    const val FPM_ATTR_TRANSACTION_STATUS = "TRANSACTION_STATUS"
    /**
     * Values for FPM_ATTR_TRANSACTION_STATUS, recording whether the measured transaction
     * succeeded.
     */
    const val FPM_VALUE_SUCCESS = "SUCCESS"
    const val FPM_VALUE_FAIL = "FAIL"

    // 트랜잭션 유형 (Custom Attribute - Key)
    const val FPM_ATTR_TRANSACTION_TYPE = "TRANSACTION_TYPE"

    // 트랜스코딩 (Custom Attribute - Value)
    const val FPM_ATTR_TRANSCODING_RESULT = "TRANSCODING_RESULT"

    // 트랜스코딩 최항 분석
    const val FPM_TRANSCODING_ANALYSIS_TYPE = "TRANSCODING_ANALYSIS_TYPE"

    /**
     * Custom attribute key for the video resolution of a measured transaction.
     */
    const val FPM_ATTR_VIDEO_RESOLUTION = "VIDEO_RESOLUTION"

    // 다운로드 (결과) (Custom Attribute - Value),
    const val FPM_ATTR_PRO_RESOURCE_DATA_DOWNLOAD_RESULT = "RESULT"

    // 결과 코드 (Custom Attribute - Value),
    const val FPM_ATTR_RESULT_CODE = "RESULT_CODE"

    // 분석 소요 시간 (Custom Metric - Key),
    const val FPM_INFERENCE_TIME = "INFERENCE_TIME"

    // 스윙 프레임 수 (Custom Metric - Key),
    const val FPM_METRIC_FRAME_COUNT = "FRAME_COUNT"

    // 스윙 결과 표시 이후 유저 API 호출 수 (Custom Metric - Key)
    const val FPM_ATTR_USER_API_CALL_COUNT = "USER_API_CALL_COUNT"

    /**
     * Attribute keys that tie a measurement to a pro and the analysis engine version.
     */
    const val FPM_ATTR_PRO_ID = "PRO_ID"
    const val FPM_ATTR_ENGINE_VERSION = "ENGINE_VERSION"
}
