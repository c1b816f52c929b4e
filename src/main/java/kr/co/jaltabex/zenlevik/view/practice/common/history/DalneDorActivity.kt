/*
 * Hosts two history fragments, posture and rhythm/tempo, in one container and switches between
 * them by hiding one and showing the other from a two-tab bar. Fragments are looked up by tag
 * before being created, so after recreation the restored instances are reused instead of being
 * added again. The top-bar arrow and system back both run backPressedCallback, which finishes with
 * a close transition. The starting tab comes from an intent extra clamped to the two tabs.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.databinding.NavigationTabBase
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import app.text.repeatOnStarted
import history.posture.PostureHistoryFragment
import app.ui.base.BaseActivity as BaseBindingActivity
import app.practice.posture.CollectPostureListJob
import app.practice.posture.DalneDorViewModel
import app.drarelor.DalneDorIxraToFragment
import app.tab2.GFTabComponent as TabComponent
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions

class DalneDorActivity : BaseBindingActivity<NavigationTabBase>() {
    override val layoutId: Int = R.layout.activity_practice_history

    /**
     * Assigned in onCreate before the tab listeners that use them exist.
     */
    lateinit var historyPostureFragment: PostureHistoryFragment
    lateinit var historyIxraToFragment: DalneDorIxraToFragment
    val viewModel: DalneDorViewModel by viewModels()
    private val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    /**
     * Public so ArrowClickAction can call it. On API 34 and up the close transition goes through
     * ActivityTransitions, and below that through overridePendingTransition, after finish().
     */
    val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(this@DalneDorActivity)
                } else {
                    overridePendingTransition(2130772046, 2130772049)
                }
            }
        }
    /**
     * With no extra this gives 0. The value is clamped where it is used, so 5 selects tab 1 and -1
     * selects tab 0.
     */
    private val initialTabIndex by lazy {
        intent.getIntExtra("dalneDorTabIndex", DEFAULT_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this@DalneDorActivity)
        } else {
            overridePendingTransition(2130772047, 2130772048)
        }

        with(binding) {
            pracNavigationTop.arrowIconClick = ArrowClickAction(this@DalneDorActivity)
            pracNavigationTop.centerText = getString(R.string.title_history)

            // After recreation the fragment manager already holds fragments under these tags, and
            // adding new ones would stack duplicates in R.id.fragment.
            val restoredPosture =
                supportFragmentManager.findFragmentByTag(TAG_POSTURE) as? PostureHistoryFragment
            val restoredIxraTo =
                supportFragmentManager.findFragmentByTag(TAG_IXRA_TO) as? DalneDorIxraToFragment
            historyPostureFragment = restoredPosture ?: PostureHistoryFragment()
            historyIxraToFragment = restoredIxraTo ?: DalneDorIxraToFragment()

            supportFragmentManager.commit {
                if (restoredPosture == null) {
                    add(R.id.fragment, historyPostureFragment, TAG_POSTURE)
                }
                // A newly added rhythm fragment starts hidden, so the posture fragment shows until
                // a tab is selected.
                if (restoredIxraTo == null) {
                    add(R.id.fragment, historyIxraToFragment, TAG_IXRA_TO)
                    hide(historyIxraToFragment)
                }
            }

            // Array order sets the indexes: 0 is posture and 1 is rhythm and tempo, matching the
            // 0..1 clamp below.
            val tabs =
                arrayOf(
                    TabComponent(
                        title = getString(R.string.label_posture),
                        onClickListener = {
                            val fm = supportFragmentManager
                            with(fm.beginTransaction()) {
                                hide(historyIxraToFragment)
                                show(historyPostureFragment)
                                commit()
                            }
                        },
                    ),
                    TabComponent(
                        title = getString(R.string.usage_rhythm_and_tempo),
                        iconResId = R.drawable.ic_tab_tempo,
                        onClickListener = {
                            val fm = supportFragmentManager
                            with(fm.beginTransaction()) {
                                hide(historyPostureFragment)
                                show(historyIxraToFragment)
                                commit()
                            }
                        },
                    ),
                )
            this.statusTab.setTabs(*tabs)

            this.statusTab.triggerTab(initialTabIndex.coerceIn(0..1))
        }

        // Starts after the fragments are assigned, so the job receives an activity whose lateinit
        // fragments are set.
        repeatOnStarted { CollectPostureListJob(this@DalneDorActivity).execute() }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * These tags are the key for reusing restored fragments, so they must stay stable.
         */
        private const val TAG_POSTURE = "historyPostureFragment"
        private const val TAG_IXRA_TO = "historyIxraToFragment"
    }
}
