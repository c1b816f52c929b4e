/*
 * Renders a daily-report card of posture problems. onViewCreated asks the subscription view model
 * to refresh, then passes the fragment arguments to handleReportArguments, which shows either the
 * no-data view or up to five problem rows. Each rendering path ends with markReady(2) on the
 * activity-scoped DailyReportEvents, which other fragments in the same activity share. Row icon
 * taps go through listener objects; PostureProblemClickListener calls openPracticeGuide, which
 * opens billing for a premium problem without a subscription and otherwise starts the practice
 * activity. Binding access uses !!, so the UI methods must run only while the view exists.
 */
package posture

import app.ui.base.BaseFragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import tracking.AdPlacement
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import app.callback2.ActivityActionTask
import app.databinding.DailyReportBinding2
import app.dailyreport.collect.DailyReportEvents
import app.firebase.UserInfoState
import kotlin.LazyThreadSafetyMode as LazyThreadMode
import app.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.problem.PostureProblemInfo
import app.practice.problem.PracticeTheme
import app.practice.problem.PracticeTheme.ProblemDataFactory
import problem.ProblemType
import app.support2.CommonUtils
import androidx.lifecycle.ViewModelLazy
import app.text.HandedDirectionText
import app.text.TextFormats
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import androidx.core.os.BundleCompat
import dailyreport.posture.CurrentProblem
import dailyreport.posture.PostureProblemData
import java.io.Serializable
import java.util.Date
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras

class DailyReportPostureProblemFragment :
    BaseFragment<DailyReportBinding2>() {
    private val layoutResId: Int = R.layout.fragment_daily_report_posture_problem
    /**
     * Resolves to the fragment itself, so the subscription view model below is scoped to this
     * fragment rather than shared across the activity.
     */
    private val owner: ViewModelStoreOwner by CommonUtils.createLazy(
        LazyThreadMode.NONE,
    ) { this  }
    /**
     * Built from the host activity's store, factory and extras, so every fragment in the same
     * activity that requests DailyReportEvents gets the same instance.
     */
    val reportViewModel: DailyReportEvents by ViewModelLazy(
            DailyReportEvents::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    /**
     * The fragment implements HasDefaultViewModelProviderFactory, so both owner checks take their
     * first branch and use the fragment's own factory and creation extras.
     */
    private val subscriptionViewModel: UserSubscriptionViewModel by ViewModelLazy(
            UserSubscriptionViewModel::class,
            { owner.viewModelStore },
            { if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else defaultViewModelProviderFactory },
            { if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyExtras },
        )
    override val layoutId: Int get() {
        return this.layoutResId
    }
    /**
     * Nullable binding; every use below dereferences it with !!, which throws if called before the
     * view is created or after it is destroyed.
     */
    private val bindingHolder get() = _binding

    /**
     * Reads PostureProblemData from the argument key and routes on its status ordinal. Ordinal 2
     * shows the empty state and then the problem rows, which replace it when any row qualifies.
     * Ordinal 3 keeps only the empty state, and every other status shows the rows directly.
     * Because it matches ordinals, reordering the status enum changes the routing. Every path
     * reaches markReady(2), either here or inside showPostureProblems.
     */
    fun handleReportArguments(data: Bundle?) {
        val cur: PostureProblemData?
        if (data != null) {
            var tmp: Serializable?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) tmp = BundleCompat.getSerializable(
                data,
                "argumentDailyReportPostureProblemFragment",
                PostureProblemData::class.java
            )
            else tmp =
                data.getSerializable("argumentDailyReportPostureProblemFragment") as? PostureProblemData
            cur = tmp as PostureProblemData?
        } else cur = null
        if (cur == null) {
            showEmptyState(null)
            reportViewModel.markReady(2)
        } else {
            val date = cur.date
            var statusOrdinal = cur.status.ordinal
            if (statusOrdinal == 2) {
                showEmptyState(date)
                showPostureProblems(cur)
            } else if (statusOrdinal == 3) {
                showEmptyState(date)
                reportViewModel.markReady(2)
            } else {
                showPostureProblems(cur)
            }
        }
    }

    /**
     * Scales a percentage to tenths and truncates toward zero: 42.37 gives 423, and 12.5 gives
     * 125.
     */
    private fun toProgressValue(p: Float): Int {
        return (p * 10).toInt()
    }
    /**
     * Hides the problem rows and shows the no-data view with the zero-data message in titleText.
     * The button is wired only when the given date string equals today formatted by
     * DateFormatter.formatDate, so the date must use that same format; a null date never matches.
     * A listener set earlier is not cleared when the date does not match.
     */
    private fun showEmptyState(date: String?) {
        val binding = this.bindingHolder!!
        binding.dailyReportPostureProblemContentLayout.makeGone()
        val msg = getString(R.string.posture_analysis_stat_data_zero_msg)
        binding.titleText.setText(msg)
        val noDataView = binding.noDataView
        noDataView.makeVisible()
        // The button action is only offered on today's report
        val todayDate: String = DateFormatter.formatDate(Date())
        if (todayDate == date) {
            noDataView.setOnButtonClick { ActivityActionTask(this, 5)() }
        }
    }

    /**
     * Keeps the entries of currProblemData whose rate is above zero, in their original order; no
     * sorting happens here. Zero, negative and NaN rates are dropped. If nothing remains, the
     * empty state is shown. Otherwise one row is filled per kept entry, up to five, and entries
     * past the fifth get no row.
     */
    private fun showPostureProblems(item: PostureProblemData) {
        val cp = item.currProblemData
        val sorted = ArrayList<CurrentProblem>()
        for (c in cp) {
            if (c.rate > 0f) {
                sorted.add(c)
            }
        }
        if (sorted.isEmpty()) {
            showEmptyState(item.date)
        } else {
            val binding = this.bindingHolder!!
            binding.dailyReportPostureProblemContentLayout.makeVisible()
            binding.noDataView.makeGone()
            val sortedSize = sorted.size

            // Fill one row per problem, up to five rows
            val top1 = sorted.get(0)
            // Rows map to binding fields out of numeric order. Row 1 uses extraTextTwo,
            // progressTwo, totalText and iconTwo. Row 2 uses the Four fields and rateText, row 3
            // the Five fields and timeText, row 4 the Three fields and scoreText, and row 5 the
            // One fields and dateText.
            binding.dailyReportPostureProblemFirstGroup.makeVisible()
            val extra1_text = PostureProblemInfo.factory.from(top1.problemId)
                .stringResId
            val extra1_str = getString(extra1_text)
            val extra1_desc = HandedDirectionText.getHandedDirectionLabel(
                extra1_str,
                UserInfoState.handedId
            )
            binding.extraTextTwo.setText(extra1_desc)
            // Primary progress is the warn share, and the secondary layer is cumulative warn plus
            // notBad. For example, warnPercent 12.5 and notBadPercent 30.04 give 125 and 425
            // (42.54 × 10 = 425.4, truncated).
            val progress1 = toProgressValue(top1.warnPercent)
            binding.progressTwo.setProgress(progress1)
            val second1 = toProgressValue(top1.warnPercent + top1.notBadPercent)
            binding.progressTwo.setSecondaryProgress(second1)
            val status1_percent_str = TextFormats.formatThousandScaleOneDecimal(
                top1.rate
            ) + "%"
            binding.totalText.setText(status1_percent_str)
            // Rows 1 and 3 use PostureProblemClickListener with modes 0 and 1; the other rows use
            // different listener classes with their own codes.
            binding.iconTwo.setOnClickListener(
                PostureProblemClickListener(
                    this,
                    top1,
                    0,
                )
            )

            // Each nested check adds the next row only when another kept entry exists. Groups for
            // absent rows are not made visible here, so they keep whatever visibility they already
            // have.
            if (sortedSize != 1) {
                val top2 = sorted.get(1)
                binding.dailyReportPostureProblemSecondGroup.makeVisible()
                val extra2_text = PostureProblemInfo.factory.from(top2.problemId)
                    .stringResId
                val extra2_str = getString(extra2_text)
                var extra2_desc = HandedDirectionText.getHandedDirectionLabel(
                    extra2_str,
                    UserInfoState.handedId
                )
                binding.extraTextFour.setText(extra2_desc)

                val progress2 = toProgressValue(top2.warnPercent)
                binding.progressFour.setProgress(progress2)
                val second2 = toProgressValue(top2.warnPercent + top2.notBadPercent)
                binding.progressFour.setSecondaryProgress(second2)

                val status2_percent_str = TextFormats.formatThousandScaleOneDecimal(
                    top2.rate
                ) + "%"
                binding.rateText.setText(status2_percent_str)
                binding.iconFour.setOnClickListener(
                    DispatchingClickListener(
                        17,
                        this,
                        top2
                    )
                )

                if (sortedSize != 2) {
                    val top3 = sorted.get(2)
                    binding.dailyReportPostureProblemThirdGroup.makeVisible()
                    val extra3 = PostureProblemInfo.factory.from(top3.problemId)
                        .stringResId
                    val extra3_str = getString(extra3)
                    var extra3_desc: CharSequence =
                        HandedDirectionText.getHandedDirectionLabel(
                            extra3_str,
                            UserInfoState.handedId
                        )
                    binding.extraTextFive.setText(extra3_desc)

                    val progress3 = toProgressValue(top3.warnPercent)
                    binding.progressFive.setProgress(progress3)
                    val second3 = toProgressValue(top3.warnPercent + top3.notBadPercent)
                    binding.progressFive.setSecondaryProgress(second3)

                    val status3_percent_str = TextFormats.formatThousandScaleOneDecimal(
                        top3.rate
                    ) + "%"
                    binding.timeText.setText(status3_percent_str)
                    binding.iconFive.setOnClickListener(
                        PostureProblemClickListener(
                            this,
                            top3,
                            1,
                        )
                    )

                    if (sortedSize != 3) {
                        val top4 = sorted.get(3)
                        binding.dailyReportPostureProblemFourthGroup.makeVisible()
                        val top4_text_id = PostureProblemInfo.factory.from(top4.problemId)
                            .stringResId
                        val top4_str = getString(top4_text_id)
                        var top4_desc = HandedDirectionText.getHandedDirectionLabel(
                            top4_str,
                            UserInfoState.handedId
                        )
                        binding.extraTextThree.setText(top4_desc)

                        val progress4 = toProgressValue(top4.warnPercent)
                        binding.progressThree.setProgress(progress4)
                        val second4 = toProgressValue(top4.warnPercent + top4.notBadPercent)
                        binding.progressThree.setSecondaryProgress(second4)

                        val status4_percent_str = TextFormats.formatThousandScaleOneDecimal(
                            top4.rate
                        ) + "%"
                        binding.scoreText.setText(status4_percent_str)
                        binding.iconThree.setOnClickListener(ClickDispatcher(18, this, top4))

                        if (sortedSize != 4) {
                            val top5 = sorted.get(4)
                            binding.dailyReportPostureProblemFifthGroup.makeVisible()
                            val top5_text_id = PostureProblemInfo.factory.from(top5.problemId)
                                .stringResId
                            val top5_str = getString(top5_text_id)
                            var top5_desc: CharSequence =
                                HandedDirectionText.getHandedDirectionLabel(
                                    top5_str,
                                    UserInfoState.handedId
                                )
                            binding.extraTextOne.setText(top5_desc)

                            val progress5 = toProgressValue(top5.warnPercent)
                            binding.progressOne.setProgress(progress5)
                            val second5 = toProgressValue(top5.warnPercent + top5.notBadPercent)
                            binding.progressOne.setSecondaryProgress(second5)

                            val status5_percent_str = TextFormats.formatThousandScaleOneDecimal(
                                top5.rate
                            ) + "%"
                            binding.dateText.setText(status5_percent_str)
                            binding.iconOne.setOnClickListener(
                                MultiActionClickListener2(
                                    18,
                                    this,
                                    top5
                                )
                            )
                        }
                    }
                }
            }

            // The title names the final kept entry; when more than five entries are kept, this
            // entry has no row of its own.
            val last = sorted.last()
            val last_id = PostureProblemInfo.factory.from(last.problemId)
                .stringResId

            val last_str = getString(last_id)
            var last_desc = HandedDirectionText.getHandedDirectionLabel(
                last_str,
                UserInfoState.handedId
            )


            // The handed-direction label is substituted into the string resource's tokens, and the
            // result is converted by toHtmlSpanned into a Spanned for titleText.
            val bestPostureCount = TextFormats.replaceTokens(getString(R.string.posture_daily_report_str_) as CharSequence,
                last_desc)
            val tmp: Spanned = TextFormats.toHtmlSpanned(bestPostureCount)
            binding.titleText.setText(tmp)

            // The previous-report subtitle is shown only when prevProblemData exists and its index
            // is not ProblemType.INVALID; otherwise it is hidden.
            val prev = item.prevProblemData
            if (prev != null) {
                if (prev.prevProblemIdx != ProblemType.INVALID.value) {
                    binding.dailyReportPostureProblemSubTitle.makeVisible()
                    val prev_desc_id = PostureProblemInfo.factory.from(
                        prev.prevProblemIdx
                    )
                        .stringResId
                    val prev_desc = getString(prev_desc_id)
                    val prev_title_str = HandedDirectionText.getHandedDirectionLabel(
                        prev_desc, UserInfoState.handedId
                    )
                    // When no localized date is produced, an empty string is used, so the subtitle
                    // starts with " : " followed by the label and the rate in parentheses.
                    val lastLabel = DateFormatter.formatLocalizedDate(prev.prevDateString)
                        ?: ""
                    val str =
                        (lastLabel + " : " + prev_title_str + " (" + TextFormats.formatThousandScaleOneDecimal(
                            prev.prevProblemRate
                        ) + "%)")
                    binding.dailyReportPostureProblemSubTitle.setText(str)
                } else {
                    binding.dailyReportPostureProblemSubTitle.makeGone()
                }
            } else {
                binding.dailyReportPostureProblemSubTitle.makeGone()
            }
        }
        // Runs after both the empty and the filled outcome, so the single call here covers every
        // path through this method.
        reportViewModel.markReady(2)
    }

    /**
     * Handles row taps. A sample report (Boolean true under dailyReportSampleReport) only fires
     * the toast event; a missing or non-Boolean value counts as not sample. Otherwise the problem
     * is built for the type and chosen direction. A premium problem without a subscription records
     * the ad placement and opens billing; any other case logs the analytics event, sets the
     * referral mode and starts the practice screen.
     */
    fun openPracticeGuide(postureType: Int) {
        var isSample = false
        val arguments = getArguments()
        if (arguments != null) {
            val tmp: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getSerializable(
                    arguments, "dailyReportSampleReport", Boolean::class.javaObjectType
                )
            } else {
                arguments.getSerializable("dailyReportSampleReport") as? Boolean
            }
            isSample = tmp as? Boolean == true
        }
        if (isSample) {
            reportViewModel.executeNotExistToastEvent()
        } else {
            // These four problem types are given a fixed camera direction; every other type uses
            // the direction from the problem's practice theme.
            val poseDirection: GFEPoseDirection =
                if (postureType == ProblemType.ALL_IMPACT_HEAD_UP.value) {
                    GFEPoseDirection.SIDE
                } else if (postureType == ProblemType.FRONT_TOP_OVER_SWING.value) {
                    GFEPoseDirection.FRONT
                } else if (postureType == ProblemType.FRONT_TOP_NOT_CORKING.value) {
                    GFEPoseDirection.FRONT
                } else if (postureType == ProblemType.ALL_FINISH_BALANCE.value) {
                    GFEPoseDirection.FRONT
                } else {
                    PracticeTheme.fromIndex(postureType).direction
                }

            // The premium flag comes from the problem built for this exact type and direction
            // pair.
            val problem = ProblemDataFactory.create(postureType, poseDirection)
            val needsSubscription = problem.isPremium
            if (needsSubscription && !subscriptionViewModel.hasSubscription()) {
                AnalyticsHolder.trackerSettings = AdPlacement.AI_COACH_IMPROVEMENTS_CARD
                startActivity(Intent(requireContext(), BillingClientActivity::class.java))
            } else {
                FirebaseAnalyticsAccessor.reportEventPracticeCalraLorFromCoachDaily()
                AnalyticsHolder.referralInfo = AnalysisModeTypes.Mode.AI_COACH
                val intent = Intent(
                    requireActivity(),
                    PracticeCalraLorActivity::class.java
                )
                // The practice activity receives the problem type as an Int and the direction as
                // its swig integer value, not as the enum.
                intent.putExtra("practiceFromAiCoach", true)
                intent.putExtra("practiceProblemName", postureType)
                intent.putExtra("practicePoseDirection", poseDirection.swigValue)
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is requested before the arguments are rendered, and so before any tap can
        // reach openPracticeGuide's subscription check.
        this.subscriptionViewModel.refreshSubscription()

        val arguments = getArguments()
        this.handleReportArguments(arguments)
    }
}
