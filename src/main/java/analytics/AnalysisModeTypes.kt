package analytics

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

/**
 * Where an analysis or a drill was started from, as the Mixpanel events report it ("source"). Each
 * kind of source that AnalyticsHolder keeps is an interface; the enums below are its values.
 */
object AnalysisModeTypes {
    /** Source of a posture drill (AnalyticsHolder.referralInfo). */
    interface ReferralInfo { val source: String }
    /** Source of a rhythm/tempo drill (AnalyticsHolder.aliasInfo). */
    interface AliasInfo { val source: String }
    /** Entry point of an analysis (AnalyticsHolder.peopleInfo). */
    interface PeopleInfo { val source: String }
    /** Source of a completed analysis (AnalyticsHolder.completeInfo). */
    interface CompleteInfo { val source: String }
    /** Source of a recording (AnalyticsHolder.drasaZaInfo). */
    interface DrasaZaInfo { val source: String }

    enum class AnalysisSource(override val source: String) : CompleteInfo { IMPORT("import"), RECORD("record") }
    enum class CompleteMode(override val source: String) : CompleteInfo { POSTURE_DRILL("posture drill"), TEMPO_DRILL("tempo drill") }
    enum class EntryPoint(override val source: String) : PeopleInfo { ANALYTICS_TAB("analysis tab") }
    enum class PeopleMode(override val source: String) : PeopleInfo { POSTURE_DRILL("posture drill"), TEMPO_DRILL("tempo drill") }
    enum class SwingSource(override val source: String) : DrasaZaInfo { RECORD("record") }
    enum class AnalysisMode(override val source: String) : DrasaZaInfo { POSTURE_DRILL("posture drill"), TEMPO_DRILL("tempo drill") }
    enum class Mode(override val source: String) : ReferralInfo { AI_COACH("ai coach") }
    enum class Referral(override val source: String) : ReferralInfo { AI_REPORT("ai report"), TAB("tab") }
    enum class Source(override val source: String) : AliasInfo { RETRY("retry"), TAB("tab"), AI_REPORT("ai report") }

    /** How a report was opened from outside the app. */
    enum class ReportSourceType(val value: String) { PUSH("push"), HOME_BANNER("home banner"), POPUP("popup") }

    /** A rhythm drill opened from the practice tab, or from the AI report. */
    val TAB: AliasInfo get() = Source.TAB
    val AI_REPORT: AliasInfo get() = Source.AI_REPORT

    /** The swing step's name as the drill events report it, e.g. "take away". */
    fun stepName(step: GFEStepId): String = step.name.lowercase().replace('_', ' ')
}
