/*
 * Hosts two child screens, a report screen and a note screen, in one shared container and switches
 * between them with a two-tab bar. It shows a guest layout instead of the main content when
 * UserInfoState reports a default or guest user. The child fragments are saved and restored
 * through childFragmentManager under fixed keys. The stat, note and coach view models are
 * activity-scoped and shared with other screens. While started, it turns coachViewModel toast
 * events into snack bar messages and tab events into tab selections.
 */
package app.coach

import app.ui.base.BaseFragment
import coachstat.CoachStatType

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.TabLayoutBinding
import app.firebase.UserInfoState
import app.listeners.MultiActionClickListener
import app.listeners.ScreenActionRunner
import app.text.repeatOnStarted
import app.tab2.GFTabComponent as TabComponent
import app.ui.callbacks2.ActionLambda
import app.view2.makeGone
import app.view2.makeVisible
import ixvalia.CoachMyNoteFragment
import pelletec.PelleTecMainFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

class CoachFragment : BaseFragment<TabLayoutBinding>() {
    override val layoutId: Int = R.layout.tab_layout

    /**
     * Child fragments are kept as fields so onSaveInstanceState can store them; both stay null
     * until onViewCreated assigns them.
     */
    var reportMainFragment: PelleTecMainFragment? = null
    var myNoteFragment: CoachMyNoteFragment? = null
    /**
     * Read only by setMainContentVisible. With the value 0, the report image stays visible for
     * non-guest users too.
     */
    var selectedTabIndex: Int = 0

    /**
     * Scoped to the host activity, so every fragment in that activity shares the same instances.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val coachViewModel: CoachViewModel by activityViewModels()
    private val dailyStatViewModel: CoachDailyStatViewModel by activityViewModels()
    private val monthlyStatViewModel: CoachMonthlyStatViewModel by activityViewModels()
    private val myNoteEventViewModel: CoachMyNoteEventViewModel by activityViewModels()

    // visible 이 true 이면 본문을 숨기고 게스트 안내 화면을 표시
    private fun setMainContentVisible(visible: Boolean) {
        with(binding) {
            if (visible) {
                coachMainContentGroup.makeGone()
                coachMainGuestLayout.makeVisible()
                coachMainDailyReportGuestToSampleReport.makeVisible()
                pelleTecMainReportGolfigiImage.makeVisible()
            } else {
                coachMainContentGroup.makeVisible()
                coachMainGuestLayout.makeGone()
                coachMainDailyReportGuestToSampleReport.makeGone()
                // For non-guest users the image is shown only while tab index 0 is selected.
                if (selectedTabIndex == 0) pelleTecMainReportGolfigiImage.makeVisible() else pelleTecMainReportGolfigiImage.makeGone()
            }
        }
    }

    /**
     * Runs when this fragment is shown or hidden by a transaction. For a guest, the early return
     * skips the flag resets, the note reload and the super call below.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (UserInfoState.isDefaultOrGuest()) {
                setMainContentVisible(true)
                return
            }
            setMainContentVisible(false)
            // Every time the screen becomes visible to a non-guest, this resets isFirstLoad on
            // both stat view models and reloads the notes.
            dailyStatViewModel.isFirstLoad = true
            monthlyStatViewModel.isFirstLoad = true
            myNoteEventViewModel.loadNotes()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks guest state on every resume, so a change in UserInfoState while paused is
        // reflected here.
        setMainContentVisible(UserInfoState.isDefaultOrGuest())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        reportMainFragment?.let {
            // Stores only a reference to the attached child. The key must match the one read back
            // in onViewCreated.
            childFragmentManager.putFragment(
                outState,
                "coachFragment",
                it
            )
        }
        myNoteFragment?.let {
            childFragmentManager.putFragment(
                outState,
                "coachMyNoteFragment",
                it
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            navigationBar.setCenterText(getString(R.string.coach_navigation_title))
        }

        // A fresh start creates new children. On restore, each saved child is used if found with
        // the expected type; otherwise a new instance is created.
        if (savedInstanceState == null) {
            reportMainFragment = PelleTecMainFragment()
            myNoteFragment = CoachMyNoteFragment()
        } else {
            val getFragment = childFragmentManager.getFragment(savedInstanceState, "coachFragment")
            reportMainFragment = if (getFragment is PelleTecMainFragment) {
                getFragment
            } else {
                PelleTecMainFragment()
            }

            val getMyNoteFragment =
                childFragmentManager.getFragment(savedInstanceState, "coachMyNoteFragment")
            myNoteFragment = if (getMyNoteFragment is CoachMyNoteFragment) {
                getMyNoteFragment
            } else {
                CoachMyNoteFragment()
            }

            // After restore, this applies the visibility and reload steps as if the screen had
            // just been shown.
            onHiddenChanged(false)
        }

        val reportFragment = reportMainFragment!!
        // Both children go into the same container in one transaction. After restore the fragment
        // manager already holds them, so they are not added again.
        if (!reportFragment.isAdded || !myNoteFragment!!.isAdded) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.coachFragmentContainer, reportMainFragment!!, null)
                add(R.id.coachFragmentContainer, myNoteFragment!!, null)
                commit()
            }
        }

        // Tab order matters: index 0 is the lesson tab and index 1 is the note tab, matching the
        // triggerTab calls in the tab event handler.
        binding.tabBar.setTabs(
            *arrayOf(
                TabComponent(
                    title = getString(R.string.coach_tab_title_my_lesson),
                    onClickListener = ActionLambda(this, 2)
                ),
                TabComponent(
                    title = getString(R.string.coach_tab_title_my_note),
                    onClickListener = ScreenActionRunner(this, 24)
                )
            )
        )

        // Selects the first tab each time the view is created, including after restore.
        binding.tabBar.triggerTab(0)

        with(coachViewModel) {
            binding.loadingButton.setOnClickListener(ClickDispatcher(this@CoachFragment, 0))
            binding.coachMainDailyReportGuestToSampleReport.setOnClickListener(MultiActionClickListener(this@CoachFragment, 27))
        }

        repeatOnStarted {
            // Each toast event replaces the snack bar text and shows it.
            coachViewModel.toastEventFlow.collect { event ->
                val message = event.message
                binding.pelleTecSnackBar.setText(message)
                binding.pelleTecSnackBar.show()
            }
        }

        repeatOnStarted {
            coachViewModel.tabEventFlow.collect { event ->
                when (event.coachStatType) {
                    CoachStatType.PRACTICE_INSIGHT_LIST, CoachStatType.PRACTICE_INSIGHT_CALENDAR -> {
                        binding.tabBar.triggerTab(0)
                    }
                    CoachStatType.MANAGE_MY_NOTE -> {
                        binding.tabBar.triggerTab(1)
                    }
                    else -> Unit
                }
            }
        }
    }

}
