/*
 * Holds the Firebase Analytics event names, parameter keys and parameter values as compile-time
 * string constants, so callers share one spelling of each. Only one function has logic:
 * getStepStringValue turns a GFEStepId into the lowercase step label used as a parameter value,
 * backed by private constants that nothing outside the object can read. The object holds no
 * mutable state and needs no setup or call order. Because analytics reports group by the exact
 * string, changing any value here splits its data from what was logged before, even if the
 * constant name stays the same.
 */
package kr.co.jaltabex.zenlevik.data.firebase.analytics

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

/**
 * Firebase Analytics 이벤트/파라미터 키를 한곳에서 관리하는 상수 클래스.
 */
object FirebaseAnalyticsConfig {

    // region 스윙 단계 값

    private const val VALUE_ADDRESS = "address"
    /**
     * Step labels drop the underscore of the enum name, so TAKE_AWAY becomes "takeaway" and
     * FOLLOW_THROUGH becomes "followthrough"; they are private, so getStepStringValue is the only
     * way to get them.
     */
    private const val VALUE_TAKEAWAY = "takeaway"
    private const val VALUE_BACKSWING = "backswing"
    private const val VALUE_TOP = "top"
    private const val VALUE_DOWNSWING = "downswing"
    private const val VALUE_IMPACT = "impact"
    private const val VALUE_FOLLOWTHROUGH = "followthrough"
    private const val VALUE_FINISH = "finish"

    /** 스윙 단계를 analytics 파라미터 값으로 변환한다. */
    fun getStepStringValue(stepId: GFEStepId): String {
        // The else branch catches FINISH and also any GFEStepId constant not listed above, so a
        // step added to the enum later is logged as "finish" without a compile error instead of
        // forcing a new branch.
        return when (stepId) {
            GFEStepId.ADDRESS -> VALUE_ADDRESS
            GFEStepId.TAKE_AWAY -> VALUE_TAKEAWAY
            GFEStepId.BACK_SWING -> VALUE_BACKSWING
            GFEStepId.TOP -> VALUE_TOP
            GFEStepId.DOWN_SWING -> VALUE_DOWNSWING
            GFEStepId.IMPACT -> VALUE_IMPACT
            // FOLLOW_THROUGH is the last explicit branch; for example, passing GFEStepId.IMPACT
            // returns "impact", while passing GFEStepId.FINISH falls through to else and returns
            // "finish".
            GFEStepId.FOLLOW_THROUGH -> VALUE_FOLLOWTHROUGH
            // FINISH 등 그 외 step 은 finish 로 fallback
            else -> VALUE_FINISH
        }
    }

    // endregion

    // region 파라미터 키

    const val KEY_ENGINE_MODE = "engine_mode"
    /**
     * Parameter keys are sent as the names of event parameters; a Firebase parameter name must
     * start with a letter and contain only letters, digits and underscores, which every key here
     * does.
     */
    const val KEY_STEP_NAME = "step_name"
    const val KEY_ENGINE_RESULT_CODE = "result_code"
    const val KEY_USER_ID = "user_id"
    const val KEY_RESPONSE_ID = "response_id"
    const val KEY_GROUP = "group"
    const val KEY_ANNOTATION_TYPE = "annotation_type"
    /**
     * This key lacks the KEY_ prefix but is still a parameter name, "tab", not an event name.
     */
    const val AI_REPORT_TAB = "tab"
    const val KEY_AD_UNIT_ID = "ad_unit_id"
    const val MAIN_POP_UP_BANNER_PARAM_BANNER_ID = "banner_id"
    const val PRACTICE_PARAM_THEME_NAME = "practice_theme_name"
    const val LOAD_SWING_PARAM_VIDEO_EXTENSION = "video_extension"
    /**
     * Despite the _VALUE suffix this is the parameter key "resolution"; it is separate from the
     * event name SWING_VIDEO_RESOLUTION further down.
     */
    const val SWING_VIDEO_RESOLUTION_VALUE = "resolution"
    const val SWING_VIDEO_DURATION = "video_duration"
    /**
     * Unlike the other keys this one is capitalized, "Handedness", and its values HAND_LEFT and
     * HAND_RIGHT are capitalized too; Firebase treats names case-sensitively, so "handedness"
     * would be a different parameter.
     */
    const val HAND = "Handedness"
    // endregion

    // region 파라미터 값

    const val VALUE_RHYTHM_TEMPO = "rhythm_tempo"
    /**
     * This theme name is uppercase "RHYTHM_TEMPO", while VALUE_RHYTHM_TEMPO above is lowercase
     * "rhythm_tempo"; string comparison treats them as different values.
     */
    const val PRACTICE_PARAM_RHYTHM_TEMPO_THEME_NAME = "RHYTHM_TEMPO"
    const val VALUE_FULL_SWING = "full_swing"
    const val VALUE_HEADER_AREA = "header_area"
    const val VALUE_POSTURE = "posture"
    const val VALUE_OTHERS = "others"
    /**
     * The five annotation-type values share the VALUE_ANNOTATION_TYPE_ prefix and are sent as
     * values of KEY_ANNOTATION_TYPE.
     */
    const val VALUE_ANNOTATION_TYPE_GUIDELINE = "guideline"
    const val VALUE_ANNOTATION_TYPE_MOVEMENT = "movement"
    const val VALUE_ANNOTATION_TYPE_POSE_ANGLE = "pose_angle"
    const val VALUE_ANNOTATION_TYPE_SKELETON = "skeleton"
    const val VALUE_ANNOTATION_TYPE_SWING_TRAJECTORY = "swing_trajectory"
    const val HAND_LEFT = "Left"
    const val HAND_RIGHT = "Right"
    /**
     * These short values ("camera", "front", "side", "club" and so on) carry no prefix, so several
     * names can end up with the same string; check for an existing value before adding one.
     */
    const val CAMERA = "camera"
    const val FRONT = "front"
    const val SIDE = "side"
    const val CLUB = "club"
    const val DRIVER = "driver"
    const val IRON = "iron"
    const val SPEED = "speed"
    const val POSE = "pose"
    const val SWING = "swing"
    const val NONE = "none"
    const val DEFAULT = "default"
    /**
     * BACK and REVIEW_BACK both hold "back", so a report cannot tell which constant produced a
     * logged value.
     */
    const val BACK = "back"
    const val GOAL_RHYTHM = "goal_rhythm"
    /**
     * REVIEW_BACK, REVIEW_LIKE, REVIEW_PIC_OF_THE_DAY and REVIEW_SHARE are plain values;
     * REVIEW_SHARE holds the same "share" as AI_REPORT_SHARE_KEY.
     */
    const val REVIEW_BACK = "back"
    const val REVIEW_LIKE = "like"
    const val REVIEW_PIC_OF_THE_DAY = "pic_of_the_day"
    const val REVIEW_SHARE = "share"
    const val LOGIN = "login"
    const val REGISTER = "register"
    // endregion

    // region 이벤트 이름

    const val AI_REPORT_REPRESENT_ANALYTICS_TAB = "ai_report_represent_analytics_tab"
    /**
     * The skeleton and guideline toggles are pairs of separate events ending in _on and _off, not
     * one event with a boolean parameter.
     */
    const val AI_REPORT_SKELETON_ON = "ai_report_skeleton_on"
    const val AI_REPORT_SKELETON_OFF = "ai_report_skeleton_off"
    const val AI_REPORT_WATCH_MY_SWING = "ai_report_watch_my_swing"
    const val AI_REPORT_WATCH_PRO_SWING = "ai_report_watch_pro_swing"
    const val AI_REPORT_CHANGE_VIDEO_SPEED = "ai_report_change_video_speed"
    const val AI_REPORT_GUIDE_LINE_ON = "ai_report_guideline_on"
    const val AI_REPORT_GUIDE_LINE_OFF = "ai_report_guideline_off"
    /**
     * Although it sits among event names, "share" here and the medium names below ("kakao",
     * "instagram", "sms", "linkcopy", "nativemenu") are short values, not full event names like
     * AI_REPORT_SHARE_MEDIUM.
     */
    const val AI_REPORT_SHARE_KEY = "share"
    const val AI_REPORT_SHARE_KAKAO = "kakao"
    const val AI_REPORT_SHARE_INSTAGRAM = "instagram"
    const val AI_REPORT_SHARE_SMS = "sms"
    const val AI_REPORT_SHARE_LINKCOPY = "linkcopy"
    const val AI_REPORT_SHARE_NATIVEMENU = "nativemenu"
    const val AI_REPORT_SHARE_MEDIUM = "ai_report_share_medium"
    const val AI_REPORT_FROM_COACH_DAILY = "ai_report_from_coach_daily"
    const val AI_REPORT_ENTER_FROM_SWING_LIST = "ai_report_enter_from_list"
    const val AI_REPORT_ENTER_FROM_ANALYZED = "ai_report_enter_from_analyzed"
    const val AI_REPORT_FULLSWING_TAB = "ai_report_fullswing_tab"
    const val AI_REPORT_FULL_SWING_VIDEO_MY_SWING = "ai_report_fullswing_video_my_swing"
    /**
     * The seek events cover the same eight steps as getStepStringValue but are separate event
     * names; no code here maps a GFEStepId to one of them.
     */
    const val AI_REPORT_FULL_VIDEO_SEEK_ADDRESS = "ai_report_video_seek_address"
    const val AI_REPORT_FULL_VIDEO_SEEK_TAKEAWAY = "ai_report_video_seek_takeaway"
    const val AI_REPORT_FULL_VIDEO_SEEK_BACK_SWING = "ai_report_video_seek_backswing"
    const val AI_REPORT_FULL_VIDEO_SEEK_TOP = "ai_report_video_seek_top"
    const val AI_REPORT_FULL_VIDEO_SEEK_DOWNSWING = "ai_report_video_seek_downswing"
    const val AI_REPORT_FULL_VIDEO_SEEK_IMPACT = "ai_report_video_seek_impact"
    const val AI_REPORT_FULL_VIDEO_SEEK_FOLLOW_THROUGH = "ai_report_video_seek_followthrough"
    const val AI_REPORT_FULL_VIDEO_SEEK_FINISH = "ai_report_video_seek_finish"
    /**
     * "fullswing" is a short value with no underscore, while VALUE_FULL_SWING holds "full_swing";
     * the two strings do not match.
     */
    const val AI_REPORT_FULL_SWING = "fullswing"
    const val AI_REPORT_FULL_SWING_VIDEO_PRO_SWING = "ai_report_fullswing_video_pro_swing"
    const val AI_REPORT_GUIDE_GROUP_COMPLETE = "ai_report_guide_group_complete"
    const val AI_REPORT_RETRY_SWING = "ai_report_retry_swing"
    const val AI_REPORT_EXCEPT_ANALYZE = "ai_report_except_analyze"
    const val AI_REPORT_RETRY_FAIL_LOW_STORAGE = "ai_report_retry_fail_low_storage"
    const val AI_REPORT_SHARE_SUCCESS = "ai_report_share_success"
    const val AI_REPORT_SHARE_LOADING_BOUNCE = "ai_report_share_loading_bounce"
    const val AI_REPORT_SET_FAVORITE_ON = "ai_report_set_favorite_on"
    /**
     * This event string is identical to LIST_DELETE_DIALOG_CHECKBOX_ON, so checkbox events from
     * the report screen and the list screen are counted together.
     */
    const val AI_REPORT_DELETE_DIALOG_CHECKBOX_ON = "delete_dialog_checkbox_on"
    const val AI_REPORT_SHOW_SWING_METADATA = "ai_report_show_swing_metadata"
    const val AI_REPORT_DELETE_SWING = "ai_report_delete_swing"
    /**
     * AI_REPORT_POSTURE holds the same "posture" as VALUE_POSTURE, and AI_REPORT_TEMPO holds
     * "tempo".
     */
    const val AI_REPORT_POSTURE = "posture"
    const val AI_REPORT_TEMPO = "tempo"
    const val AI_REPORT_SHOW_OTHER_ANALYTICS = "ai_report_show_other_analytics"
    const val SWING_RECORD_START_BUTTON_CLICK = "swing_record_start_button_click"
    const val SWING_RECORD_ANALYZE_FAILED = "swing_record_analyze_failed"
    /**
     * The logged string reads "ai_report_perfect_photo_enter"; reports are searched by this value,
     * not by the constant name.
     */
    const val AI_REPORT_PREFECT_PHOTO_ENTER = "ai_report_perfect_photo_enter"
    const val AI_REPORT_SET_FAVORITE_OFF = "ai_report_set_favorite_off"
    const val AI_REPORT_SHOW_SWING_ABNORMALITY = "ai_report_show_swing_abnormality"
    const val AI_REPORT_TEMPO_TAB = "ai_report_tempo_tab"
    /**
     * The tempo seek events cover backswing, top pause, downswing and swing tempo, a different set
     * from the eight full-swing seek steps.
     */
    const val AI_REPORT_TEMPO_SEEK_BACKSWING = "ai_report_tempo_seek_backswing"
    const val AI_REPORT_TEMPO_SEEK_TOP_PAUSE = "ai_report_tempo_seek_top_pause"
    const val AI_REPORT_TEMPO_SEEK_DOWNSWING = "ai_report_tempo_seek_downswing"
    const val AI_REPORT_TEMPO_SEEK_SWINGTEMPO = "ai_report_tempo_seek_swingtempo"
    const val PRACTICE_POSTURE_ENTER = "practice_posture_enter"
    const val PRACTICE_POSTURE_TO_SWING = "practice_posture_to_swing"
    const val PRACTICE_POSTURE_HISTORY_ENTER = "practice_posture_history_enter"
    const val PRACTICE_POSTURE_REPORT_MOVE_SWING = "practice_posture_report_move_swing"
    const val PRACTICE_POSTURE_REPORT_PRO_ON = "practice_posture_report_pro_on"
    const val PRACTICE_POSTURE_REPORT_PRO_OFF = "practice_posture_report_pro_off"
    /**
     * This is the only event name here with uppercase letters ("CTA"); Firebase keeps case, so it
     * will not merge with a lowercase "review_popup_cta".
     */
    const val REVIEW_POPUP_CTA = "review_popup_CTA"
    const val REVIEW_POPUP_REFUSE = "review_popup_refuse"
    const val REVIEW_POPUP_EXIT = "review_popup_exit"
    const val REVIEW_POPUP_SOURCE = "review_popup_source"
    const val REVIEW_POPUP_VIEW = "review_popup_view"
    const val COACH_TAB_ENTER = "coach_tab_enter"
    const val COACH_TAB_DAILY = "coach_tab_daily"
    const val COACH_MY_NOTES_ENTER = "coach_my_notes_enter"
    const val COACH_HISTORY_DAY = "coach_history_day"
    const val PRACTICE_TAB_ENTER = "practice_tab_enter"
    const val PRACTICE_TEMPO_ENTER = "practice_tempo_enter"
    const val PRACTICE_TEMPO_HISTORY_ENTER = "practice_tempo_history_enter"
    const val PRACTICE_TEMPO_ONBOARDING_ENTER = "practice_tempo_onboarding_enter"
    const val PRACTICE_TEMPO_ONBOARDING_SEEMORE = "practice_tempo_onboarding_seemore"
    const val PRACTICE_TEMPO_TO_SWING = "practice_tempo_to_swing"
    const val PRACTICE_TEMPO_RESULTS_VIEW_LIST = "practice_tempo_results_view_list"
    const val PRACTICE_TEMPO_RETRY = "practice_tempo_retry"
    const val PRACTICE_POSTURE_ONBOARDING_ENTER = "practice_posture_onboarding_enter"
    const val GENERATE_SWING_GUIDE_SHOW = "generate_swing_guide_show"
    const val GENERATE_SWING_OPTION_DIALOG_OPEN = "generate_swing_option_dialog_open"
    const val GENERATE_SWING_GUIDE_OFF_ON_START = "generate_swing_guide_off_on_start"
    const val HOME_EXCEPT = "home_except"
    const val HOME_COMMUNITY_ENTER = "home_community_enter"
    const val MAIN_POP_UP_BANNER_CLICKED = "main_popup_banner_clicked"
    /**
     * At 39 characters this value is one short of the 40-character limit Firebase sets on event
     * names, so a longer name in this style would be rejected.
     */
    const val PRACTICE_POSTURE_GUIDE_FROM_THEME_LIST =
        "practice_posture_guide_from_theme_list"
    const val PRACTICE_POSTURE_GUIDE_FROM_AI_REPORT =
        "practice_posture_guide_from_ai_report"
    const val PRACTICE_POSTURE_GUIDE_FROM_COACH_DAILY =
        "practice_posture_guide_from_coach_daily"
    /**
     * The explicit String type does not change anything; the value is still a compile-time
     * constant like its neighbors.
     */
    const val PRACTICE_TEMPO_GUIDE_FROM_AI_REPORT: String =
        "practice_tempo_guide_from_ai_report"
    const val NOTE_UPLOAD_FAIL = "note_upload_fail"

    const val ADDRESS_SUCCESS = "address_success"
    /**
     * The Apple and Google sign-up constants omit "social" from their names, but their values
     * start with "social_"; "social_google_sign_up_register_complete" is 39 characters.
     */
    const val APPLE_SIGN_UP_DUPLICATE_VERIFICATION_CLICK = "social_apple_sign_up_duplicate_click"
    const val APPLE_SIGN_UP_NICKNAME_PAGE_ENTER = "social_apple_sign_up_nickname_enter"
    const val APPLE_SIGN_UP_REGISTER_COMPLETE = "social_apple_sign_up_register_complete"
    const val APPLE_SIGN_UP_TERMS_PAGE_ENTER = "social_apple_sign_up_terms_page_enter"
    const val BLUETOOTH_RECORD_ON = "bluetooth_record_on"
    const val COMPARE_SWING_8STEPS_CLICK = "compare_swing_8steps_click"
    const val COMPARE_SWING_ANNOTATION_CLICK = "compare_swing_annotation_click"
    const val COMPARE_SWING_ANNOTATION_HIDDEN = "compare_swing_annotation_hidden"
    const val COMPARE_SWING_FULLSCREEN_CLICK = "compare_swing_fullscreen_click"
    const val COMPARE_SWING_SEEKBAR_FORWARD_CLICK = "compare_swing_seekbar_forward_click"
    const val COMPARE_SWING_SEEKBAR_SYNC = "compare_swing_seekbar_sync"
    const val COMPARE_SWING_SOUND_ON_CLICK = "compare_swing_sound_on_click"
    const val DOWNLOAD_PHOTO = "download_photo"
    const val EMAIL_SIGN_UP_REGISTER_COMPLETE = "email_sign_up_register_complete"
    const val ENGINE_MODE_CHANGED = "engine_mode_changed"
    const val ZENLEVIK_AD_CLICK = "zenlevik_ad_click"
    const val GOOGLE_SIGN_UP_DUPLICATE_VERIFICATION_CLICK = "social_google_sign_up_duplicate_click"
    const val GOOGLE_SIGN_UP_NICKNAME_PAGE_ENTER = "social_google_sign_up_nickname_enter"
    const val GOOGLE_SIGN_UP_REGISTER_COMPLETE = "social_google_sign_up_register_complete"
    const val GOOGLE_SIGN_UP_TERMS_PAGE_ENTER = "social_google_sign_up_terms_page_enter"
    /**
     * This event string matches AI_REPORT_DELETE_DIALOG_CHECKBOX_ON, so both screens log the same
     * event.
     */
    const val LIST_DELETE_DIALOG_CHECKBOX_ON = "delete_dialog_checkbox_on"
    const val LIST_DELETE_SWING = "list_delete_swing"
    const val LIST_EXCEPT = "list_except"
    const val LIST_FILTER_SET = "list_filter_set"
    /**
     * The value starts with "swing_load_" even though the constant name starts with LIST_.
     */
    const val LIST_MODIFY_NAME_NOT_AVAILABLE = "swing_load_name_edit_unavailable_dialog"
    const val LIST_SET_FAVORITE = "list_set_favorite"
    /**
     * The LOAD_SWING_ names reverse their prefix into "swing_load_" in the value, so searching
     * reports for "load_swing" finds none of these.
     */
    const val LOAD_SWING_ANALYZE_CANCEL = "swing_load_analyze_swing_cancel"
    const val LOAD_SWING_ANALYZE_FAILED = "swing_load_analyze_swing_failed"
    const val LOAD_SWING_ANALYZE_SUCCESS = "swing_load_analyze_swing_success"
    const val LOAD_SWING_ENTER = "swing_load_page_enter"
    const val LOAD_SWING_RUN_ANALYZE = "swing_load_run_analyze_swing"
    const val LOAD_SWING_SETTING_TOGGLE_ON = "swing_load_setting_toggle_on"
    const val LOAD_SWING_UNSUPPORTED_FORMAT = "swing_load_failed_unsupported_format"
    const val LOAD_SWING_VIDEO_TOO_LONG = "swing_load_failed_video_too_long"
    /**
     * Login start-button events are per provider (Apple, email, Google), each a separate event and
     * not one event with a provider parameter.
     */
    const val LOGIN_APPLE_START_BUTTON_CLICK = "login_apple_start_button_click"
    const val LOGIN_EMAIL_START_BUTTON_CLICK = "login_email_start_button_click"
    const val LOGIN_ENTER = "login_enter"
    const val LOGIN_GOOGLE_START_BUTTON_CLICK = "login_google_start_button_click"
    const val MAKE_PHOTO_ENTER = "make_photo_enter"
    const val MANUAL_DRAWING_ENTER = "manual_drawing_enter"
    const val OTHER_ANALYTICS_ENTER = "other_analytics_enter"
    const val PRACTICE_CANCEL = "practice_cancel"
    const val PRACTICE_ERROR = "practice_error"
    const val PRACTICE_FINISH = "practice_finish"
    const val PRACTICE_START = "practice_start"
    const val PRACTICE_SWING = "practice_swing"
    const val PRACTICE_SWING_ANALYZE_FAIL = "practice_swing_analyze_fail"
    const val PRACTICE_SWING_ANALYZE_SUCCESS = "practice_swing_analyze_success"
    const val PRO_SWING_CLICK_FROM_HOME = "pro_swing_click_from_home"
    const val QUICK_COMMUNITY_HOT_ENTER = "quick_community_hot_enter"
    const val QUICK_SWING_ENTER = "quick_swing_enter"
    const val QUICK_SWING_LOAD_ENTER = "quick_swing_load_enter"
    const val REGISTER_COMPLETE = "register_complete"
    /**
     * The value writes "aireport" as one word, unlike the "ai_report_" prefix used elsewhere.
     */
    const val SAMPLE_AI_REPORT_ENTER = "sample_aireport_enter"
    const val SEE_ALL_ENTER = "see_all_enter"
    const val SERVICE_PREVIEW_ENTER = "service_preview_enter"
    const val SHAREFAIL_CASE1_ALL_FAIL = "sharefail_case1_all_fail"
    const val SHARE_PHOTO = "share_photo"
    const val SMS_VERIFY = "sms_verify"
    const val SWING_ENTER = "swing_enter"
    const val SWING_LOAD_FAIL_LOW_STORAGE = "swing_load_fail_low_storage"
    const val SWING_LOAD_VIDEO_CLICK = "swing_load_video_click"
    const val SWING_MEDIA_UPLOAD_FAIL = "swing_media_upload_fail"
    /**
     * Upload results are three separate events (fail, partial success, success), not one event
     * with a result parameter.
     */
    const val SWING_MEDIA_UPLOAD_PARTIAL_SUCCESS = "swing_media_upload_partial_success"
    const val SWING_MEDIA_UPLOAD_SUCCESS = "swing_media_upload_success"
    const val SWING_RECORD_FAIL_LOW_STORAGE = "swing_record_fail_low_storage"
    const val SWING_RECORD_FEEDBACK_ON = "swing_record_feedback_on"
    const val SWING_RECORD_RUN_ANALYZE = "swing_record_run_analyze"
    const val SWING_TAB_ENTER = "swing_tab_enter"
    const val SWING_VIDEO_RESOLUTION = "swing_video_resolution"
    const val VIDEO_DOWNLOAD_FAIL = "video_download_fail"
    const val VIDEO_DOWNLOAD_SUCCEED = "video_download_succeed"
    /**
     * This is the last event constant; new event names go above this point and before the end of
     * the region.
     */
    const val YOUTUBE_VIDEO_CARD = "youtube_video_card"
    // endregion
}
