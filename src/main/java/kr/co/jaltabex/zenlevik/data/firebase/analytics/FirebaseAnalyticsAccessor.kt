/*
 * Sends the app's analytics events to Firebase Analytics through one singleton that callers reach
 * directly. Each public report method builds a fresh Bundle and fills it with zero to a few
 * parameters under the private key constants at the bottom. It then hands the bundle and a fixed
 * event name to one private helper. That helper stamps the current user id into the bundle and
 * logs through a Firebase instance fetched anew per call, so the object keeps no mutable state of
 * its own. Identity is handled apart from events: setUserId sets the Firebase user property, and
 * setUserPseudoID asynchronously stores the app instance id through the app's settings helper.
 */
package kr.co.jaltabex.zenlevik.data.firebase.analytics

import app.firebase.UserInfoState
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * As a Kotlin object it is created on first access and shared by every caller. Its only fields are
 * the compile-time key constants at the end, so no call leaves anything behind in this object for
 * a later call to see.
 */
object FirebaseAnalyticsAccessor {

    /**
     * Fetches the instance on every call instead of caching it. This relies on ZenleVikApp.context
     * being available whenever any report method runs, including calls made very early in startup.
     */
    private fun getFirebaseAnalyticsInstance(): FirebaseAnalytics {
        // FirebaseAnalytics.getInstance hands back the same process-wide instance on repeated
        // calls, so skipping a cached field costs a lookup per event rather than building a new
        // client each time.
        return FirebaseAnalytics.getInstance(ZenleVikApp.context)
    }

    /**
     * Mutates the bundle it is given before logging. Every report method passes a bundle it has
     * just created, so no caller sees the added key. Because user_id is written last, any value a
     * report method put under that key would be overwritten.
     */
    private fun logEventFirebaseAnalytics(eventName: String, bundle: Bundle) {
        // user id 가 비어 있으면 default_uid 로 보냄
        bundle.putString(USER_ID_PARAM, UserInfoState.uid.ifEmpty { "default_uid" })
        // logEvent returns nothing and the helper has no error path, so a report call gives its
        // caller no sign of whether the event was accepted.
        getFirebaseAnalyticsInstance().logEvent(eventName, bundle)
    }

    /**
     * Sets the analytics user property only. It does not change the user_id event parameter, which
     * is read from UserInfoState.uid on each log call. The two can differ if they are updated
     * at different times.
     */
    fun setUserId(uid: String) {
        // The uid goes to Firebase exactly as passed, with no empty check. Unlike the event
        // parameter path, nothing here substitutes default_uid.
        getFirebaseAnalyticsInstance().setUserId(uid)
    }

    /**
     * 앱 인스턴스 id 를 조회해 pseudo id 로 저장
     */
    fun setUserPseudoID() {
        // appInstanceId returns a Task, so the id only arrives later on this listener. Code that
        // reads the saved user_pseudo_id right after calling this may not find it yet.
        getFirebaseAnalyticsInstance().appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task can still carry a null result. The labeled return skips saving
                // in that case too.
                val pseudoId = task.result ?: return@addOnCompleteListener
                // The map holds one entry, so only the user_pseudo_id setting is handed to
                // saveSettings. The same constant is never put into an event bundle.
                val savedSettings = mapOf(USER_PSEUDO_ID_PARAM to pseudoId)
                ZenleVikApp.AppHelper.saveSettings(savedSettings)
            }
        }
    }

    /**
     * Most no-argument report methods below share this shape: an empty bundle and a fixed event
     * name, so the only parameter sent is the user_id the helper adds.
     * reportEventPracticeTempoGuideFromAiReport is the exception, because it adds a fixed theme.
     */
    fun reportEventLogin() {
        logEventFirebaseAnalytics("login", Bundle())
    }

    fun reportEventLoginEnter() {
        logEventFirebaseAnalytics("login_enter", Bundle())
    }

    fun reportEventRegister() {
        logEventFirebaseAnalytics("register", Bundle())
    }

    fun reportEventDownloadPhoto() {
        logEventFirebaseAnalytics("download_photo", Bundle())
    }

    /**
     * All four arguments are stored as given, with no checks, under the keys camera, pose, club
     * and Handedness. The last key is capitalised, unlike every other key in this object.
     */
    fun reportEventSwing(
        cameraType: String,
        poseType: String,
        clubType: String,
        handType: String
    ) {
        val bundle = Bundle()
        bundle.putString(CAMERA_TYPE_PARAM, cameraType)
        bundle.putString(POSE_TYPE_PARAM, poseType)
        bundle.putString(CLUB_TYPE_PARAM, clubType)
        bundle.putString(HAND_TYPE_PARAM, handType)

        // Keep this apart from practice_swing in reportEventPracticeSwing, which sends the same
        // camera, pose and club keys but no Handedness.
        logEventFirebaseAnalytics("swing", bundle)
    }

    fun reportEventSharePhoto() {
        logEventFirebaseAnalytics("share_photo", Bundle())
    }

    fun reportEventRegisterComplete() {
        logEventFirebaseAnalytics("register_complete", Bundle())
    }

    fun reportEventSmsVerify() {
        logEventFirebaseAnalytics("sms_verify", Bundle())
    }

    fun reportEventMakePhotoEnter() {
        logEventFirebaseAnalytics("make_photo_enter", Bundle())
    }

    fun reportEventManualDrawingEnter() {
        logEventFirebaseAnalytics("manual_drawing_enter", Bundle())
    }

    fun reportEventSampleAiReportEnter() {
        logEventFirebaseAnalytics("sample_aireport_enter", Bundle())
    }

    fun reportEventServicePreviewEnter() {
        logEventFirebaseAnalytics("service_preview_enter", Bundle())
    }

    /**
     * The three start-button events differ only in the provider word inside the name. Adding a
     * provider therefore means adding a new method with its own string.
     */
    fun reportEventGoogleStartButtonClick() {
        logEventFirebaseAnalytics("login_google_start_button_click", Bundle())
    }

    fun reportEventAppleStartButtonClick() {
        logEventFirebaseAnalytics("login_apple_start_button_click", Bundle())
    }

    fun reportEventEmailStartButtonClick() {
        logEventFirebaseAnalytics("login_email_start_button_click", Bundle())
    }

    fun reportEventEmailSignUpRegisterComplete() {
        logEventFirebaseAnalytics("email_sign_up_register_complete", Bundle())
    }

    /**
     * The Google and Apple sign-up methods mirror each other one for one. Terms-page event names
     * end in _page_enter, while nickname event names end in plain _enter, so filtering by suffix
     * must allow for both.
     */
    fun reportEventGoogleSignUpTermsPageEnter() {
        logEventFirebaseAnalytics("social_google_sign_up_terms_page_enter", Bundle())
    }

    fun reportEventGoogleSignUpNicknamePageEnter() {
        logEventFirebaseAnalytics("social_google_sign_up_nickname_enter", Bundle())
    }

    fun reportEventAppleSignUpTermsPageEnter() {
        logEventFirebaseAnalytics("social_apple_sign_up_terms_page_enter", Bundle())
    }

    fun reportEventAppleSignUpNicknamePageEnter() {
        logEventFirebaseAnalytics("social_apple_sign_up_nickname_enter", Bundle())
    }

    fun reportEventGoogleSignUpRegisterComplete() {
        logEventFirebaseAnalytics("social_google_sign_up_register_complete", Bundle())
    }

    fun reportEventGoogleSignUpDuplicateClick() {
        logEventFirebaseAnalytics("social_google_sign_up_duplicate_click", Bundle())
    }

    fun reportEventAppleSignUpRegisterComplete() {
        logEventFirebaseAnalytics("social_apple_sign_up_register_complete", Bundle())
    }

    fun reportEventAppleSignUpDuplicateClick() {
        logEventFirebaseAnalytics("social_apple_sign_up_duplicate_click", Bundle())
    }

    fun reportEventHomeExcept() {
        logEventFirebaseAnalytics("home_except", Bundle())
    }

    fun reportEventHomeMainPopBannerClicked(bannerId: String) {
        // The banner id is the only added parameter and is passed through unchanged under
        // banner_id.
        logEventFirebaseAnalytics("main_popup_banner_clicked", Bundle().apply {
            putString(BANNER_ID_PARAM, bannerId)
        })
    }

    fun reportEventListSetFavorite() {
        logEventFirebaseAnalytics("list_set_favorite", Bundle())
    }

    fun reportEventOtherAnalyticsEnter() {
        logEventFirebaseAnalytics("other_analytics_enter", Bundle())
    }

    fun reportEventProSwingClickFromHome() {
        logEventFirebaseAnalytics("pro_swing_click_from_home", Bundle())
    }

    fun reportEventListDeleteSwing() {
        logEventFirebaseAnalytics("list_delete_swing", Bundle())
    }

    fun reportJalviRaSettingToggleOn() {
        logEventFirebaseAnalytics("swing_load_setting_toggle_on", Bundle())
    }

    fun reportGalraTecFail() {
        logEventFirebaseAnalytics("note_upload_fail", Bundle())
    }

    fun reportEventAddressSuccess() {
        logEventFirebaseAnalytics("address_success", Bundle())
    }

    fun reportEventListExcept() {
        logEventFirebaseAnalytics("list_except", Bundle())
    }

    fun reportEventClickYoutubeVideoCard() {
        logEventFirebaseAnalytics("youtube_video_card", Bundle())
    }

    fun reportEventListFilterSet() {
        logEventFirebaseAnalytics("list_filter_set", Bundle())
    }

    fun reportEventVideoDownloadSucceed() {
        logEventFirebaseAnalytics("video_download_succeed", Bundle())
    }

    fun reportEventVideoDownloadFail() {
        logEventFirebaseAnalytics("video_download_fail", Bundle())
    }

    fun reportEventSeeAllEnter() {
        logEventFirebaseAnalytics("see_all_enter", Bundle())
    }

    fun reportCoachMyNoteEnter() {
        logEventFirebaseAnalytics("coach_my_notes_enter", Bundle())
    }

    fun reportEventCoachTabEnter() {
        logEventFirebaseAnalytics("coach_tab_enter", Bundle())
    }

    fun reportEventCoachTabDaily() {
        logEventFirebaseAnalytics("coach_tab_daily", Bundle())
    }

    fun reportEventCoachHistoryDay() {
        logEventFirebaseAnalytics("coach_history_day", Bundle())
    }

    fun reportEventPracticePostureEnter() {
        logEventFirebaseAnalytics("practice_posture_enter", Bundle())
    }

    /**
     * Unlike the theme-list and AI-report variants that follow, this coach-daily event carries no
     * practice_theme_name. Reports that split this event family by theme will show it without a
     * value.
     */
    fun reportEventPracticeCalraLorFromCoachDaily() {
        logEventFirebaseAnalytics("practice_posture_guide_from_coach_daily", Bundle())
    }

    fun reportEventPracticeCalraLorFromThemeList(themeName: String) {
        // Tags the practice theme under practice_theme_name, the same key used by the
        // practice_start to practice_swing_analyze_fail events, so these can be joined by theme.
        logEventFirebaseAnalytics("practice_posture_guide_from_theme_list", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticeCalraLorFromAiReport(themeName: String) {
        logEventFirebaseAnalytics("practice_posture_guide_from_ai_report", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticePostureToSwing() {
        logEventFirebaseAnalytics("practice_posture_to_swing", Bundle())
    }

    fun reportEventPracticePostureHistoryEnter() {
        logEventFirebaseAnalytics("practice_posture_history_enter", Bundle())
    }

    fun reportEventPracticeEvtaNorProOn() {
        // The pro on and off states are logged as two separate event names rather than as one
        // event with a state parameter.
        logEventFirebaseAnalytics("practice_posture_report_pro_on", Bundle())
    }

    fun reportEventPracticeEvtaNorProOff() {
        logEventFirebaseAnalytics("practice_posture_report_pro_off", Bundle())
    }

    fun reportEventPracticeEvtaNorMoveSwing() {
        logEventFirebaseAnalytics("practice_posture_report_move_swing", Bundle())
    }

    fun reportEventPracticePostureOnboardingEnter() {
        logEventFirebaseAnalytics("practice_posture_onboarding_enter", Bundle())
    }

    //연습 테마 이벤트
    fun reportEventPracticeTabEnter() {
        // Carries no theme, unlike most of the practice events after it. It marks entry to the tab
        // before any theme is chosen by a caller.
        logEventFirebaseAnalytics("practice_tab_enter", Bundle())
    }

    fun reportEventPracticeStart(themeName: String) {
        // Each theme-scoped practice event here (start, error, cancel, finish and the two analyze
        // results) puts the caller's themeName under practice_theme_name unchanged.
        logEventFirebaseAnalytics("practice_start", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticeError(themeName: String) {
        logEventFirebaseAnalytics("practice_error", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticeCancel(themeName: String) {
        logEventFirebaseAnalytics("practice_cancel", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    /**
     * goalRhythm defaults to null, so existing callers that pass only camera, pose and club keep
     * compiling.
     */
    fun reportEventPracticeSwing(
        cameraType: String,
        poseType: String,
        clubType: String,
        goalRhythm: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString(CAMERA_TYPE_PARAM, cameraType)
        bundle.putString(POSE_TYPE_PARAM, poseType)
        bundle.putString(CLUB_TYPE_PARAM, clubType)
        // A null goalRhythm leaves the key out of the bundle entirely rather than storing null.
        // With null the event sends camera, pose, club and user_id, four parameters in all, and a
        // non-null value makes five.
        goalRhythm?.let {
            bundle.putString(GOAL_RHYTHM_PARAM, it)
        }
        // Unlike its neighbours, this practice event sends no practice_theme_name. To tie a swing
        // to a theme, match it against the surrounding practice_start and practice_finish events.
        logEventFirebaseAnalytics("practice_swing", bundle)
    }

    fun reportEventPracticeFinish(themeName: String) {
        logEventFirebaseAnalytics("practice_finish", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticeSwingAnalyzeSuccess(themeName: String) {
        logEventFirebaseAnalytics("practice_swing_analyze_success", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventPracticeSwingAnalyzeFail(themeName: String) {
        logEventFirebaseAnalytics("practice_swing_analyze_fail", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, themeName)
        })
    }

    fun reportEventAiReportFullSwingTab() {
        logEventFirebaseAnalytics("ai_report_fullswing_tab", Bundle())
    }

    fun reportEventAiReportFullSwingVideoMySwing() {
        logEventFirebaseAnalytics("ai_report_fullswing_video_my_swing", Bundle())
    }

    fun reportEventAiReportFullSwingVideoProSwing() {
        logEventFirebaseAnalytics("ai_report_fullswing_video_pro_swing", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekAddress() {
        // The seek event names from here to the finish seek drop the fullswing word that the
        // method names carry and use the ai_report_video_seek_ prefix instead.
        logEventFirebaseAnalytics("ai_report_video_seek_address", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekTakeAway() {
        logEventFirebaseAnalytics("ai_report_video_seek_takeaway", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekTop() {
        logEventFirebaseAnalytics("ai_report_video_seek_top", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekDownSwing() {
        logEventFirebaseAnalytics("ai_report_video_seek_downswing", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekImpact() {
        logEventFirebaseAnalytics("ai_report_video_seek_impact", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekBackSwing() {
        logEventFirebaseAnalytics("ai_report_video_seek_backswing", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekFollowThrough() {
        logEventFirebaseAnalytics("ai_report_video_seek_followthrough", Bundle())
    }

    fun reportEventAiReportFullSwingVideoSeekFinish() {
        logEventFirebaseAnalytics("ai_report_video_seek_finish", Bundle())
    }

    fun reportEventAiReportGuideLineOn(page: String) {
        // The page argument is sent under the tab key. That is the same key the tab argument of
        // reportEventAiReportChangeVideoSpeed uses, so both land in one parameter.
        logEventFirebaseAnalytics("ai_report_guideline_on", Bundle().apply {
            putString(TAB_PARAM, page)
        })
    }

    fun reportEventAiReportGuideLineOff(page: String) {
        logEventFirebaseAnalytics("ai_report_guideline_off", Bundle().apply {
            putString(TAB_PARAM, page)
        })
    }

    fun reportEventAiReportSkeletonOn(page: String) {
        logEventFirebaseAnalytics("ai_report_skeleton_on", Bundle().apply {
            putString(TAB_PARAM, page)
        })
    }

    fun reportEventAiReportSkeletonOff(page: String) {
        logEventFirebaseAnalytics("ai_report_skeleton_off", Bundle().apply {
            putString(TAB_PARAM, page)
        })
    }

    fun reportEventAiReportFromCoachDaily() {
        logEventFirebaseAnalytics("ai_report_from_coach_daily", Bundle())
    }

    fun reportEventAiReportRepresentAnalyticsTab() {
        logEventFirebaseAnalytics("ai_report_represent_analytics_tab", Bundle())
    }

    fun reportEventAiReportEnterFromQuasaVex() {
        logEventFirebaseAnalytics("ai_report_enter_from_list", Bundle())
    }

    fun reportEventAiReportPerfectPhotoEnter() {
        logEventFirebaseAnalytics("ai_report_perfect_photo_enter", Bundle())
    }

    fun reportEventAiReportWatchMySwing() {
        logEventFirebaseAnalytics("ai_report_watch_my_swing", Bundle())
    }

    fun reportEventAiReportWatchProSwing() {
        logEventFirebaseAnalytics("ai_report_watch_pro_swing", Bundle())
    }

    fun reportEventAiReportTempoTab() {
        logEventFirebaseAnalytics("ai_report_tempo_tab", Bundle())
    }

    fun reportEventAiReportSeekDownSwing() {
        // The event name carries the tempo_ prefix and so groups with the tempo seek events below,
        // even though the method name has no Tempo in it.
        logEventFirebaseAnalytics("ai_report_tempo_seek_downswing", Bundle())
    }

    fun reportEventAiReportTempoSeekBackSwing() {
        logEventFirebaseAnalytics("ai_report_tempo_seek_backswing", Bundle())
    }

    fun reportEventAiReportTempoSeekSwingTempo() {
        logEventFirebaseAnalytics("ai_report_tempo_seek_swingtempo", Bundle())
    }

    fun reportEventAiReportTempoSeekTopPause() {
        logEventFirebaseAnalytics("ai_report_tempo_seek_top_pause", Bundle())
    }

    fun reportEventAiReportEnterFromAnalyzed() {
        logEventFirebaseAnalytics("ai_report_enter_from_analyzed", Bundle())
    }

    fun reportEventAiReportChangeVideoSpeed(tab: String, speed: String) {
        // Speed is passed as a String, so any number formatting is up to the caller. Values such
        // as "1.0" and "1" would be reported as different values.
        logEventFirebaseAnalytics("ai_report_change_video_speed", Bundle().apply {
            putString(TAB_PARAM, tab)
            putString(SPEED_PARAM, speed)
        })
    }

    fun reportEventAiReportSetFavoriteOn() {
        logEventFirebaseAnalytics("ai_report_set_favorite_on", Bundle())
    }

    fun reportEventAiReportSetFavoriteOff() {
        logEventFirebaseAnalytics("ai_report_set_favorite_off", Bundle())
    }

    fun reportEventAiReportShowSwingMetadata() {
        logEventFirebaseAnalytics("ai_report_show_swing_metadata", Bundle())
    }

    fun reportEventAiReportShowSwingAbnormality() {
        logEventFirebaseAnalytics("ai_report_show_swing_abnormality", Bundle())
    }

    fun reportEventAiReportDeleteSwing() {
        logEventFirebaseAnalytics("ai_report_delete_swing", Bundle())
    }

    fun reportEventAiReportRetrySwing() {
        logEventFirebaseAnalytics("ai_report_retry_swing", Bundle())
    }

    fun reportEventAiReportWebShareLoadingBounce() {
        logEventFirebaseAnalytics("ai_report_share_loading_bounce", Bundle())
    }

    fun reportEventAiReportCalnoRo(platform: String) {
        // The platform string goes out under the share key with the ai_report_share_medium event.
        logEventFirebaseAnalytics("ai_report_share_medium", Bundle().apply {
            putString(SHARE_PARAM, platform)
        })
    }

    fun reportEventAiReportWebShareSuccess() {
        logEventFirebaseAnalytics("ai_report_share_success", Bundle())
    }

    fun reportEventAiReportExceptAnalyze() {
        logEventFirebaseAnalytics("ai_report_except_analyze", Bundle())
    }

    fun reportEventAiReportDeleteDialogCheckboxOn() {
        // Logs the same event name as reportEventListDeleteDialogCheckboxOn just below, so the two
        // call sites are counted together and cannot be told apart by event name.
        logEventFirebaseAnalytics("delete_dialog_checkbox_on", Bundle())
    }

    fun reportEventListDeleteDialogCheckboxOn() {
        logEventFirebaseAnalytics("delete_dialog_checkbox_on", Bundle())
    }

    fun reportEventListModifyNameNotAvailable() {
        logEventFirebaseAnalytics("swing_load_name_edit_unavailable_dialog", Bundle())
    }

    fun reportEventAiReportRetryFailLowStorage() {
        logEventFirebaseAnalytics("ai_report_retry_fail_low_storage", Bundle())
    }

    fun reportEventAiReportShowOtherAnalytics() {
        logEventFirebaseAnalytics("ai_report_show_other_analytics", Bundle())
    }

    fun reportAiReportGuideGroupComplete(groupName: String) {
        // The group name is sent under the key group, which no other event in this object uses.
        logEventFirebaseAnalytics("ai_report_guide_group_complete", Bundle().apply {
            putString(GROUP_NAME_PARAM, groupName)
        })
    }

    fun reportEventPracticeTempoRetry() {
        logEventFirebaseAnalytics("practice_tempo_retry", Bundle())
    }

    fun reportEventPracticeTempoResultsViewList() {
        logEventFirebaseAnalytics("practice_tempo_results_view_list", Bundle())
    }

    fun reportEventPracticeTempoToSwing() {
        logEventFirebaseAnalytics("practice_tempo_to_swing", Bundle())
    }

    fun reportEventPracticeTempoOnboardingEnter() {
        logEventFirebaseAnalytics("practice_tempo_onboarding_enter", Bundle())
    }

    fun reportEventPracticeTempoOnBoardingSeeMore() {
        logEventFirebaseAnalytics("practice_tempo_onboarding_seemore", Bundle())
    }

    fun reportEventPracticeTempoHistoryEnter() {
        logEventFirebaseAnalytics("practice_tempo_history_enter", Bundle())
    }

    fun reportEventPracticeTempoGuideFromAiReport() {
        // Unlike the practice events that take a themeName, this one fixes the theme to
        // RHYTHM_TEMPO. It lines up with those events only where callers pass the same string.
        logEventFirebaseAnalytics("practice_tempo_guide_from_ai_report", Bundle().apply {
            putString(CODE_THEME_NAME_PARAM, "RHYTHM_TEMPO")
        })
    }

    fun reportEngineModeChanged(engineMode: Int) {
        logEventFirebaseAnalytics("engine_mode_changed", Bundle().apply {
            // The engine mode goes in with putInt rather than putString. The helper passes the
            // bundle on without any type conversion.
            putInt(ENGINE_MODE_PARAM, engineMode)
        })
    }

    fun reportEventPracticeTempoEnter() {
        logEventFirebaseAnalytics("practice_tempo_enter", Bundle())
    }

    fun reportEventSwingLoadVideoClick() {
        logEventFirebaseAnalytics("swing_load_video_click", Bundle())
    }

    fun reportJalviRaUnsupportedFormat(videoExtension: String) {
        logEventFirebaseAnalytics("swing_load_failed_unsupported_format", Bundle().apply {
            // The extension is sent as the caller supplies it, with no case change here. "MOV" and
            // "mov" would arrive as different values.
            putString(VIDEO_EXTENSION_PARAM, videoExtension)
        })
    }

    fun reportEventJalviRaVideoTooLong(videoDuration: Float) {
        logEventFirebaseAnalytics("swing_load_failed_video_too_long", Bundle().apply {
            // Stored with putFloat as a number. No unit is set here, so the value means whatever
            // unit the caller measured in.
            putFloat(VIDEO_DURATION_PARAM, videoDuration)
        })
    }

    fun reportEventJalviRaEnter() {
        logEventFirebaseAnalytics("swing_load_page_enter", Bundle())
    }

    fun reportEventJalviRaRunAnalyze() {
        logEventFirebaseAnalytics("swing_load_run_analyze_swing", Bundle())
    }

    fun reportEventJalviRaAnalyzeSuccess(poseType: String, clubType: String) {
        // Sends pose and club but no camera. That differs from the record-path swing events, which
        // carry the camera type.
        logEventFirebaseAnalytics("swing_load_analyze_swing_success", Bundle().apply {
            putString(POSE_TYPE_PARAM, poseType)
            putString(CLUB_TYPE_PARAM, clubType)
        })
    }

    fun reportEventJalviRaAnalyzeFailed(resultCode: String) {
        logEventFirebaseAnalytics("swing_load_analyze_swing_failed", Bundle().apply {
            // The result code is a String under result_code. The record-path failure event uses
            // the same key, so failures from both paths can be grouped by code and told apart by
            // event name.
            putString(RESULT_CODE_PARAM, resultCode)
        })
    }

    fun reportEventJalviRaAnalyzeCancel() {
        logEventFirebaseAnalytics("swing_load_analyze_swing_cancel", Bundle())
    }

    fun reportEventSwingLoadFailLowStorage() {
        logEventFirebaseAnalytics("swing_load_fail_low_storage", Bundle())
    }

    fun reportEventDrasaZaStartButtonClick() {
        logEventFirebaseAnalytics("swing_record_start_button_click", Bundle())
    }

    fun reportEventDrasaZaRunAnalyze() {
        logEventFirebaseAnalytics("swing_record_run_analyze", Bundle())
    }

    fun reportEventDrasaZaAnalyzeFailed(resultCode: String) {
        // Shares the result_code key with the analyze failure above, as noted there.
        logEventFirebaseAnalytics("swing_record_analyze_failed", Bundle().apply {
            putString(RESULT_CODE_PARAM, resultCode)
        })
    }

    fun reportEventDrasaZaFailLowStorage() {
        logEventFirebaseAnalytics("swing_record_fail_low_storage", Bundle())
    }

    fun reportDrasaZaFeedbackOn() {
        logEventFirebaseAnalytics("swing_record_feedback_on", Bundle())
    }

    fun reportCompareSwingAnnotationHidden() {
        logEventFirebaseAnalytics("compare_swing_annotation_hidden", Bundle())
    }

    fun reportCompareSwingFullscreenClick() {
        logEventFirebaseAnalytics("compare_swing_fullscreen_click", Bundle())
    }

    fun reportCompareSwingSoundOn() {
        logEventFirebaseAnalytics("compare_swing_sound_on_click", Bundle())
    }

    fun reportBluetoothRecordOn() {
        logEventFirebaseAnalytics("bluetooth_record_on", Bundle())
    }

    fun reportEventSwingVideoResolution(resolution: String) {
        logEventFirebaseAnalytics("swing_video_resolution", Bundle().apply {
            putString(RESOLUTION_PARAM, resolution)
        })
    }

    fun reportZenlevikAdClick(responseId: String, adUnitId: String) {
        // Both ids are passed through unchanged as strings under response_id and ad_unit_id.
        logEventFirebaseAnalytics("zenlevik_ad_click", Bundle().apply {
            putString(RESPONSE_ID_PARAM, responseId)
            putString(AD_UNIT_PARAM, adUnitId)
        })
    }

    fun reportEventReviewPopUpView(where: String) {
        // All four review popup events put the where value under review_popup_source. A popup's
        // view can then be followed to its CTA, refuse or exit by source.
        logEventFirebaseAnalytics("review_popup_view", Bundle().apply {
            putString(DIALOG_WHERE_PARAM, where)
        })
    }

    fun reportEventReviewPopUpCTA(where: String) {
        // This event name keeps the uppercase CTA, and event names must match exactly in queries.
        logEventFirebaseAnalytics("review_popup_CTA", Bundle().apply {
            putString(DIALOG_WHERE_PARAM, where)
        })
    }

    fun reportEventReviewPopupRefuse(where: String) {
        logEventFirebaseAnalytics("review_popup_refuse", Bundle().apply {
            putString(DIALOG_WHERE_PARAM, where)
        })
    }

    fun reportEventReviewPopUpExit(where: String) {
        logEventFirebaseAnalytics("review_popup_exit", Bundle().apply {
            putString(DIALOG_WHERE_PARAM, where)
        })
    }

    fun reportCompareSwingSeekbarSync() {
        logEventFirebaseAnalytics("compare_swing_seekbar_sync", Bundle())
    }

    fun reportQuickSwingEnter() {
        logEventFirebaseAnalytics("quick_swing_enter", Bundle())
    }

    fun reportQuickSwingLoadEnter() {
        logEventFirebaseAnalytics("quick_swing_load_enter", Bundle())
    }

    fun reportQuickCommunityHotEnter() {
        logEventFirebaseAnalytics("quick_community_hot_enter", Bundle())
    }

    fun reportHomeCommunityEnter() {
        logEventFirebaseAnalytics("home_community_enter", Bundle())
    }

    fun reportCompareSwing8StepsClick(stepString: String) {
        logEventFirebaseAnalytics("compare_swing_8steps_click", Bundle().apply {
            // The step string goes out under step_name, the key held by the constant
            // PAGE_NAME_PARAM.
            putString(PAGE_NAME_PARAM, stepString)
        })
    }

    fun reportCompareSwingSeekbarForwardClick() {
        logEventFirebaseAnalytics("compare_swing_seekbar_forward_click", Bundle())
    }

    fun reportCompareSwingAnnotationClick(valueString: String) {
        logEventFirebaseAnalytics("compare_swing_annotation_click", Bundle().apply {
            // The value string is sent under annotation_type with no mapping applied here.
            putString(ANNOTATION_TYPE_PARAM, valueString)
        })
    }

    fun reportEventZalveNexGuideOffOnStart() {
        logEventFirebaseAnalytics("generate_swing_guide_off_on_start", Bundle())
    }

    fun reportEventZalveNexOptionDialogOpen() {
        logEventFirebaseAnalytics("generate_swing_option_dialog_open", Bundle())
    }

    fun reportEventSwingMediaUploadSuccess() {
        // Upload outcome is split across three events: success, partial success and fail. None
        // carries a count, so partial success records only that it happened.
        logEventFirebaseAnalytics("swing_media_upload_success", Bundle())
    }

    fun reportEventSwingMediaUploadPartialSuccess() {
        logEventFirebaseAnalytics("swing_media_upload_partial_success", Bundle())
    }


    fun reportEventSwingMediaUploadFail() {
        logEventFirebaseAnalytics("swing_media_upload_fail", Bundle())
    }

    fun reportEventZalveNexGuideShow() {
        logEventFirebaseAnalytics("generate_swing_guide_show", Bundle())
    }

    fun reportEventShareFailCase1AllFail() {
        // Carries no parameters beyond user_id, so which share targets failed is not recorded
        // here.
        logEventFirebaseAnalytics(
            "sharefail_case1_all_fail", Bundle()
        )
    }

    fun reportEventSwingTabEnter() {
        // Be careful not to confuse swing_tab_enter with swing_enter in the next method. Both take
        // no parameters.
        logEventFirebaseAnalytics(
            "swing_tab_enter", Bundle()
        )
    }

    fun reportEventSwingEnter() {
        logEventFirebaseAnalytics("swing_enter", Bundle())
    }

    /**
     * Every key is a private compile-time constant. Changing a value renames that parameter in
     * every event that uses it, so later data lands under the new name and earlier data stays
     * under the old one.
     */
    private const val USER_ID_PARAM = "user_id"
    /**
     * Used only as the settings key in setUserPseudoID, never as an event parameter.
     */
    private const val USER_PSEUDO_ID_PARAM = "user_pseudo_id"
    private const val CAMERA_TYPE_PARAM = "camera"
    private const val POSE_TYPE_PARAM = "pose"
    private const val CLUB_TYPE_PARAM = "club"
    /**
     * Capitalised, unlike every other key here. Event parameter names are matched exactly, so
     * queries must use Handedness.
     */
    private const val HAND_TYPE_PARAM = "Handedness"
    private const val BANNER_ID_PARAM = "banner_id"
    /**
     * Shared by every theme-scoped practice event and by the fixed RHYTHM_TEMPO tempo guide event.
     */
    private const val CODE_THEME_NAME_PARAM = "practice_theme_name"
    /**
     * Carries both page and tab arguments, depending on which AI-report method sets it.
     */
    private const val TAB_PARAM = "tab"
    private const val SPEED_PARAM = "speed"
    private const val RESULT_CODE_PARAM = "result_code"
    private const val GROUP_NAME_PARAM = "group"
    private const val ENGINE_MODE_PARAM = "engine_mode"
    private const val RESOLUTION_PARAM = "resolution"
    private const val VIDEO_DURATION_PARAM = "video_duration"
    private const val VIDEO_EXTENSION_PARAM = "video_extension"
    private const val GOAL_RHYTHM_PARAM = "goal_rhythm"
    private const val SHARE_PARAM = "share"
    private const val RESPONSE_ID_PARAM = "response_id"
    private const val AD_UNIT_PARAM = "ad_unit_id"
    private const val DIALOG_WHERE_PARAM = "review_popup_source"
    /**
     * The constant name says page but the key sent is step_name. It is used only by the
     * eight-steps click event.
     */
    private const val PAGE_NAME_PARAM = "step_name"
    private const val ANNOTATION_TYPE_PARAM = "annotation_type"
}
