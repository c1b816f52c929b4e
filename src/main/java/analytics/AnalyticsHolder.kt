/*
 * A process-wide holder of nullable analytics context. Each slot starts null and keeps whatever
 * value was last assigned to it. SwingEventTracker reads completeInfo and drasaZaInfo, and sends
 * nothing while the slot it needs is null.
 */
package analytics

import tracking.AdPlacement

object AnalyticsHolder {
    var referralInfo: AnalysisModeTypes.ReferralInfo? = null
        set(value) {
            field = value
        }
    var aliasInfo: AnalysisModeTypes.AliasInfo? = null
        set(value) {
            field = value
        }
    var peopleInfo: AnalysisModeTypes.PeopleInfo? = null
        set(value) {
            field = value
        }
    var completeInfo: AnalysisModeTypes.CompleteInfo? = null
        set(value) {
            field = value
        }
    /**
     * Both record trackers read this slot, so one assignment tags the address and swing events
     * with the same source.
     */
    var drasaZaInfo: AnalysisModeTypes.DrasaZaInfo? = null
        set(value) {
            field = value
        }
    var trackerSettings: AdPlacement? = null

    /** The rhythm drill's source under the name the AI report sets it by. */
    var analysisMode: AnalysisModeTypes.AliasInfo?
        get() = aliasInfo
        set(value) { aliasInfo = value }

}
