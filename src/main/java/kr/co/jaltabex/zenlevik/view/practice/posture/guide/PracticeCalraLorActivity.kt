/*
 * Shows the guide screen for one posture problem. The problem and pose direction come from intent
 * extras and fill in the title, tip, description, causes, solutions, direction tag, tip image and
 * required-club tag. Text is adjusted to the user's handedness before it is shown. onCreate also
 * attaches a YouTube fragment, loads videos only when the problem differs from the one the shared
 * ViewModel holds, and takes the subscription state from the intent or else refreshes it. At the
 * end it starts collectors tied to the lifecycle. Both result launchers are registered as fields,
 * so they exist before the activity starts.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.guide

import app.action.TaggedCallback
import tracking.AdPlacement
import analytics.AnalyticsHolder
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ScoreCardBinding
import app.dialog.AlertDialogFragment
import app.dialog.ConfirmDialogFragment
import app.dialog.ConfirmDialogFragment as PostureAdapter
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import app.listeners.MultiActionClickListener
import posedirection.PoseDirectionLabel
import app.ui.base.BaseActivity as BaseBindingActivity
import app.calralor.EngineVersionCollectorCoroutine
import app.calralor.CalraLorActivityAction
import app.calralor.SubscribeUserCollectorCoroutine
import app.calralor.YoutubeVideoListCollectorCoroutine
import practiceproblem.PostureAngleResolver
import problem.PostureProblemInfo
import practiceproblem.descriptionId
import practiceproblem.tipId
import app.practice.problem.PracticeTheme
import practiceproblem.ProblemCauseEntry
import practiceproblem.ProblemSolutionEntry
import problem.ProblemType
import dorrira.DorriRa
import app.tag.TagSize
import app.support2.UiHelper
import app.text.HandedDirectionText
import app.text.repeatOnStarted
import app.firebase.UserInfoState
import app.usersetting.ResultDispatcher
import app.view2.makeGone
import app.view2.makeVisible
import youtube.YoutubeVideoFragment
import youtube.YoutubeVideoListLoader

class PracticeCalraLorActivity : BaseBindingActivity<ScoreCardBinding>() {
    override val layoutId: Int = 2131558467
    lateinit var youtubeVideoFragment: YoutubeVideoFragment
    val youtubeViewModel: YoutubeVideoViewModel by viewModels()
    val subscriptionViewModel: UserSubscriptionViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()
    /**
     * Set from the "is_subscribe" extra when that extra is present.
     */
    var isSubscribed: Boolean = false
    var pendingSubscription: AlertDialogFragment? = null
    var postureAdapter: PostureAdapter? = null
    var tipPresenter: ConfirmDialogFragment? = null
    val subscriptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 25))
    /**
     * Used only by openBillingPage; its result goes to TaggedCallback with tag 22.
     */
    val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 22))
    /**
     * Rebuilt in onCreate from the pose direction and problem extras; the default value applies
     * only until then.
     */
    var dorriRa: DorriRa = DorriRa()
    /** The practice recording reports back here: a finished practice closes the guide (ResultDispatcher 25). */
    val recordLauncher: ActivityResultLauncher<Intent> get() = subscriptionLauncher

    companion object {
        /**
         * Used as the zero start margin that createSingleRow gives to the text of a lone row.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Read from the intent on every access; if the extra is missing, it falls back to
     * ProblemType.INVALID's value.
     */
    val problemName: Int get() = intent.getIntExtra("practiceProblemName", ProblemType.INVALID.value)
    /**
     * Inflates a row that keeps its dot, without attaching it, because the caller adds it. The row
     * spans the full width and has a 4dp top margin.
     */
    fun createBulletRow(text: String): LinearLayout {
        val itemView = layoutInflater.inflate(2131558810, binding.practiceCalraLorMainLayout, false) as LinearLayout
        itemView.findViewById<GFTextView>(R.id.text_issue).text = text
        itemView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = UiHelper.dpToPx(4f, baseContext)
        }
        return itemView
    }

    /**
     * Used when a list has only one line: the dot is hidden and the text has no start indent.
     */
    fun createSingleRow(text: String): LinearLayout {
        val itemView = layoutInflater.inflate(2131558810, binding.practiceCalraLorMainLayout, false) as LinearLayout
        val textIssue = itemView.findViewById<GFTextView>(R.id.text_issue)
        textIssue.text = text
        (textIssue.layoutParams as ViewGroup.MarginLayoutParams).marginStart = INITIAL_VALUE
        // Setting the params again makes the view lay itself out with the changed margin.
        textIssue.layoutParams = textIssue.layoutParams
        itemView.findViewById<GFTextView>(R.id.text_dot___).makeGone()
        return itemView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the engine version refresh before any view is filled.
        engineVersionViewModel.refreshEngineVersion()

        // Built from the same two intent extras that drive all the content below.
        dorriRa = DorriRa(poseDirectionIndex = poseDirection, themeNameIndex = problemName)

        // --- Content loading ---
        val dir = poseDirection
        val problemId = problemName
        // Every label below goes through the handedness adjustment with this value.
        val handedness = UserInfoState.handedId
        val problemRes = PostureProblemInfo.Companion.from(problemId)

        with(binding) {
            view8.text = HandedDirectionText.getHandedDirectionLabel(getString(problemRes.stringResId), handedness)
            val tipText = getString(problemRes.tipId)
            // The tip layout and the tip text are hidden or shown together, and an empty tip
            // string hides both.
            if (tipText.isEmpty()) {
                practiceCalraLorProblemTipLayout.makeGone()
                practiceCalraLorProblemTipText.makeGone()
            } else {
                practiceCalraLorProblemTipLayout.makeVisible()
                practiceCalraLorProblemTipText.makeVisible()
                practiceCalraLorProblemTipText.text = HandedDirectionText.getHandedDirectionLabel(tipText, handedness)
            }
            scoreView.text = HandedDirectionText.getHandedDirectionLabel(getString(problemRes.descriptionId), handedness)

            // Uses the cause list whose problem matches this problem id, or INVALID's list if none
            // matches. Empty strings are dropped, and the layout is cleared before rows are added.
            // Example: one string gives a single row with no dot, three give three bullet rows,
            // and none leave the layout empty.
            val causesStringRes = ProblemCauseEntry.entries.find { it.problemName.value == problemId }?.stringId ?: ProblemCauseEntry.INVALID.stringId
            causesStringRes.map { getString(it) }
                .filter { it.isNotEmpty() }
                .map { HandedDirectionText.getHandedDirectionLabel(it, handedness) }
                .apply {
                    practiceCalraLorDescriptionCauseAndEffectLayout.removeAllViews()
                    if (size == 1) practiceCalraLorDescriptionCauseAndEffectLayout.addView(createSingleRow(first()))
                    else forEach { practiceCalraLorDescriptionCauseAndEffectLayout.addView(createBulletRow(it)) }
                }

            // Follows the same rules as the cause list, using the solution entries.
            val solutionsStringRes = ProblemSolutionEntry.entries.find { it.problemType.value == problemId }?.stringId ?: ProblemSolutionEntry.INVALID.stringId
            solutionsStringRes.map { getString(it) }
                .filter { it.isNotEmpty() }
                .map { HandedDirectionText.getHandedDirectionLabel(it, handedness) }
                .apply {
                    practiceCalraLorSolutionLayout.removeAllViews()
                    if (size == 1) practiceCalraLorSolutionLayout.addView(createSingleRow(first()))
                    else forEach { practiceCalraLorSolutionLayout.addView(createBulletRow(it)) }
                }

            // Converts the intent's integer into the engine's pose direction, which is used by
            // both the direction tag and the tip image.
            val direction = GFEPoseDirection.Companion.fromSwigValue(dir)
            val styleSize = TagSize.TAG_SIZE_S
            sizeTag.applyTagStyle(styleSize, 2131099716, 2131099715, PoseDirectionLabel.getPoseLabelResId(direction))

            val tipType = ProblemType.StepRegistryLookup.fromValue(problemId)
            // The tip image depends on the problem type, the pose direction and the handedness.
            val imageRes = PostureAngleResolver.TipImageResolver.resolve(tipType, direction, handedness)
            practiceCalraLorProblemImage.safeImageLoad(imageRes)

            // The per-problem config decides whether the required-club tag is shown and which club
            // name appears.
            val problemSpecificConfig = PracticeTheme.ProblemDataFactory.create(problemId, direction)
            if (problemSpecificConfig.isRequiredClub) {
                practiceCalraLorIsRequiredClub.applyTagStyle(styleSize, 2131100495, 2131100492, 2132017394)
                practiceCalraLorIsRequiredClub.makeVisible()
            } else {
                practiceCalraLorIsRequiredClub.makeGone()
            }
            valueView.text = getString(problemSpecificConfig.clubInfo.nameResId)
        }

        // --- Video / player setup ---
        if (!::youtubeVideoFragment.isInitialized) {
            val fm = supportFragmentManager
            with(fm.beginTransaction()) {
                youtubeVideoFragment = fm.findFragmentByTag("YoutubeVideoFragment") as? YoutubeVideoFragment ?: YoutubeVideoFragment()
                if (!youtubeVideoFragment.isAdded) add(binding.frameLayout.id, youtubeVideoFragment, "YoutubeVideoFragment")
                show(youtubeVideoFragment)
                commitAllowingStateLoss()
            }
            youtubeViewModel.apply {
                // The ViewModel keeps its status across activity recreation, so the videos are
                // fetched again only when the problem changes. The fetch runs on the IO dispatcher
                // in the ViewModel's scope.
                if (status != ProblemType.fromValue(problemName)) {
                    status = ProblemType.fromValue(problemName)
                    viewModelScope.launch(Dispatchers.IO) { YoutubeVideoListLoader(youtubeViewModel).load() }
                }
            }
        }

        // --- Subscription information ---
        val subscriptionFromIntent = intent.extras?.run {
            // A missing extra gives null, and null means the subscription is fetched through the
            // ViewModel.
            if (containsKey("is_subscribe")) intent.getBooleanExtra("is_subscribe", false) else null
        }
        if (subscriptionFromIntent != null) isSubscribed = subscriptionFromIntent
        else subscriptionViewModel.refreshSubscription()

        // The close icon and the title each send their clicks to a handler that receives this
        // activity and a numeric tag.
        binding.navigationTop.setXMarkBlackIconClick(CalraLorActivityAction(this, 0))
        binding.titleView.setOnClickListener(MultiActionClickListener(this, 29))

        // Practice opened from the AI coach replaces the title text.
        if (intent.getBooleanExtra("practiceFromAiCoach", false)) {
            binding.titleView.text = getString(2132019892)
        }

        // The video list and engine version collectors restart on every STARTED state, while the
        // subscription collector is launched once in lifecycleScope.
        repeatOnStarted(this, YoutubeVideoListCollectorCoroutine(this, null))
        lifecycleScope.launch(
            block = SubscribeUserCollectorCoroutine(this, null)
        )

        repeatOnStarted(this, EngineVersionCollectorCoroutine(this, null))
    }

    // Get posture direction
    val poseDirection: Int
        get() = intent.getIntExtra("practicePoseDirection", GFEPoseDirection.NONE.swigValue)

    // Navigate to billing page
    fun openBillingPage() {
        // The ad placement for analytics is set before the billing page opens.
        AnalyticsHolder.trackerSettings = AdPlacement.FOCUS_DRILL_ADV_ISSUES
        val intent = Intent(this, BillingClientActivity::class.java)
        billingLauncher.launch(intent)
    }
}
