package tracking

/**
 * The entry point that opened the paywall (a banner, button or ad slot); its [code] is sent to the
 * purchase page as the tracking source.
 */
enum class AdPlacement {
    ADMOB_AIREPORT_MEPRO_INTERSTITIAL,
    ADMOB_CAM_OPT_TOP_BANNER,
    ADMOB_HOME_BT_BANNER,
    ADMOB_IMP_PREVIEW_BT_BANNER,
    AI_COACH_IMPROVEMENTS_CARD,
    AI_REPORT_ADV_BN,
    AI_REPORT_BACK,
    AI_REPORT_FOCUS_DRILL,
    AI_REPORT_PERFECT_BN,
    AI_REPORT_RHYTHMTMPTAB,
    DAILY_REPORT_SAMPLE_VIEW,
    EXPIRE_DIALOG,
    FOCUS_DRILL_ADV_ISSUES,
    MAIN_POP_UP,
    MONTHLY_REPORT_BN,
    MONTHLY_REPORT_SAMPLE_VIEW,
    MY_PAGE_PREFERENCES,
    NEW_USER_PURCHASE_PAGE,
    PRO_SWING_SETTING,
    RECORD_OPTION,
    RHYTHMTMP_DRILL,
    RHYTHM_TMP_DRILL_RETRY,
    SWING_COMPARE,
    VALUE_COMMENT_TRANSLATE_ALL,
    VALUE_SWING_ANALYSIS_BN;

    val code: String get() = name.lowercase()
}
