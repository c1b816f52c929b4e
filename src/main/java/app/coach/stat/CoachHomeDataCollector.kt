/*
 * Listens to the view model's selected-stat flow and writes each emitted DailyStat into the
 * fragment's binding. When the stat has data, it fills the date, the swing count, the calorie line
 * and the tempo and head-speed lines. The tempo and head-speed lines also depend on the view
 * model's hasMoreBefore flag. It then sets the fragment's newBadgeShown flag from whether the
 * stat's date is today, and asks the fragment to refresh the badge. When the stat has no data,
 * every field shows the null_value string instead.
 */
package app.coach.stat

import app.model.DailyStat
import kotlinx.coroutines.flow.FlowCollector
import app.databinding.ErrorStateBaseBinding
import app.text.TextFormats
import app.time.DateFormatter
import java.time.LocalDate
import kr.co.jaltabex.zenlevik.R

class CoachHomeDataCollector(private val fragment: CoachDailyStatFragment) {
    /**
     * Suspends while it collects, so it has to be launched from a coroutine. Each emitted value is
     * handed to a new CoachHomeDataEmitter bound to the same fragment.
     */
    suspend fun collectCoachHomeData() {
        fragment.getViewModel().selectedStatFlow.collect(CoachHomeDataEmitter(fragment))
    }

    class CoachHomeDataEmitter(private val fragment: CoachDailyStatFragment) :
        FlowCollector<DailyStat> {
        override suspend fun emit(value: DailyStat) {
            (fragment.binding as ErrorStateBaseBinding).apply {
                // hasData picks the branch. The else branch writes null_value into all five
                // fields, so no value from an earlier stat is left on screen.
                if (value.hasData()) {
                    coachDailyStatDate.setText(value.date)
                    // swingCount is passed twice. The first copy selects the plural form and the
                    // second fills the format argument, so a count of 1 gets the singular wording
                    // with "1" in it.
                    coachDailyStatSwingCount.text = fragment.resources.getQuantityString(
                        R.plurals.daily_stat_swing_count_value,
                        value.swingCount,

                        value.swingCount
                    )
                    // The calorie text is built from avgPostureScore, formatted with one decimal
                    // and put into the daily_stat_calorie_value template.
                    coachDailyStatCalorie.text = TextFormats.replaceTokens(
                        text = fragment.getString(R.string.daily_stat_calorie_value),
                        replaceString1 = TextFormats.formatHundredScaleOneDecimal(value.avgPostureScore)
                    )
                    val nullValue = fragment.getString(R.string.null_value)
                    // If hasMoreBefore is true, a tempo of -1F shows the bare null_value and any
                    // other tempo is formatted with two decimals into the template. If
                    // hasMoreBefore is false, the template always gets null_value plus a trailing
                    // space.
                    coachDailyStatTempo.text =
                        if (fragment.getViewModel().hasMoreBefore)
                            if (value.avgTempoRatio == -1F) nullValue else TextFormats.replaceTokens(
                                text = fragment.getString(R.string.daily_stat_tempo_cumulative_average),
                                replaceString1 = TextFormats.formatHundredScaleTwoDecimal(value.avgTempoRatio)
                            )
                        else TextFormats.replaceTokens(
                            text = fragment.getString(R.string.daily_stat_tempo_cumulative_average),
                            replaceString1 = "$nullValue "
                        )
                    // Follows the same three cases as the tempo line above, using avgSwingRhythm
                    // and the head-speed template.
                    coachDailyStatHeadSpeed.text =
                        if (fragment.getViewModel().hasMoreBefore)
                            if (value.avgSwingRhythm == -1F) nullValue else TextFormats.replaceTokens(
                                text = fragment.getString(R.string.daily_stat_head_speed_cumulative_average),
                                replaceString1 = TextFormats.formatHundredScaleTwoDecimal(value.avgSwingRhythm)
                            )
                        else TextFormats.replaceTokens(
                            text = fragment.getString(R.string.daily_stat_head_speed_cumulative_average),
                            replaceString1 = "$nullValue "
                        )
                    // LocalDate.now() uses the device's default time zone. Its ISO string goes
                    // through DateFormatter before being compared with value.date, so the badge
                    // flag is true only when the stat's date matches today after formatting.
                    val dateString = LocalDate.now().toString()
                    fragment.newBadgeShown =
                        value.date == DateFormatter.formatDateString(dateString)
                    fragment.updateNewBadge()
                } else {
                    coachDailyStatDate.text = fragment.getString(R.string.null_value)
                    coachDailyStatSwingCount.text = fragment.getString(R.string.null_value)
                    coachDailyStatCalorie.text = fragment.getString(R.string.null_value)
                    coachDailyStatTempo.text = fragment.getString(R.string.null_value)
                    coachDailyStatHeadSpeed.text = fragment.getString(R.string.null_value)
                }
            }
        }

    }
}
