/*
 * Builds the user settings screen and keeps it in step with UserSettingMainViewModel and the
 * subscription view model. onCreate starts the loads, wires the row listeners, optionally scrolls
 * to the bottom, and then collects flows that run only while the screen is started. Deleting local
 * media follows one path: the confirm dialog opens a single progress dialog, the progress events
 * update it, and dismissing it clears the snackbar. The snackbar is shared by the save-failure
 * messages, the third launcher's result and that dismissal.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.ui.base.BaseActivity
import app.ui.clicks.FeedbackSheetFragment
import app.ui.clicks.RecordingDurationBottomSheet
import app.text.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToggleBindingBase
import dialog.showDeleteMediaFileConfirmDialog
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import dismissdialog.DismissibleDialogFragment
import app.dispatch2.ActivityTransitionHelper
import app.view2.setThrottledClickListener
import app.usersetting.ToggleClickListener
import app.usersetting.FeedbackClickListener
import app.usersetting.SettingsActionClickListener
import app.usersetting.SettingsNavigationClickListener
import app.usersetting.TimerClickListener
import app.usersetting.collectMainSettingsSuspend
import app.usersetting.collectReportTabSuspend

@AndroidEntryPoint
class UserSettingMainActivity : BaseActivity<ToggleBindingBase>() {

    override val layoutId: Int get() = R.layout.activity_setting_user_main

    val mainViewModel: UserSettingMainViewModel by viewModels()

    /**
     * The property mainViewModel already compiles to a JVM getter named getMainViewModel, so this
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("mainViewModelOf")
    fun getMainViewModel(): UserSettingMainViewModel = mainViewModel

    val subscriptionViewModelProvider: UserSubscriptionViewModel by viewModels()

    var recordingAdapter: RecordingDurationBottomSheet? = null

    /**
     * Stays null unless assigned elsewhere. The analysis-type collector updates it only when it is
     * set.
     */
    var deviceAdapter: FeedbackSheetFragment? = null

    var isDeleting = false

    val firstResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    val secondResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    /**
     * Any result from the launched activity, whatever its result code, clears the snackbar.
     */
    val thirdResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        dismissSnackBar()
    }

    var progressDialog: DismissibleDialogFragment? = null

    /**
     * A second call while a dialog is already held does nothing. The dialog can't be cancelled by
     * the user. Its dismiss callback is set after show is called.
     */
    fun showDeleteProgressDialog() {
        if (progressDialog == null) {
            progressDialog = DismissibleDialogFragment().apply {
                isCancelable = false
                show(this@UserSettingMainActivity.supportFragmentManager, "DeleteMediaFileProgressDialog")
                dismissCallback = this@UserSettingMainActivity::dismissSnackBar
            }
        }
    }

    fun dismissSnackBar() {
        binding.snackBar.dismiss()
    }

    /**
     * Only the confirm action of the dialog moves on to the progress dialog.
     */
    fun showDeleteConfirmDialog() {
        showDeleteMediaFileConfirmDialog(supportFragmentManager, {
            showDeleteProgressDialog()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_stay)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // These calls start coroutine work in the view models. The results arrive through the
        // flows that collectViewModelFlows starts at the end of onCreate.
        mainViewModel.initSetting()
        subscriptionViewModelProvider.refreshSubscription()
        mainViewModel.checkDeletableFiles()
        initNavigation()
        initListeners()
        handleIntentExtras()
        collectViewModelFlows()
    }

    private fun initNavigation() {
        binding.navigation.apply {
            setArrowIconClick { finish() }
            setCenterText(getString(R.string.title_user_setting))
        }
    }

    private fun initListeners() {
        // The rows in the layout's order: pro setting (hidden for subscribers), language; camera, recording
        // length, Bluetooth (its info icon), timer (and its info icon); feedback time; report main tab, report
        // video speed. The delete-local-data row gets its listener once the storage is counted
        // (DeletableDataLoadingCollector).
        binding.extraLayout.setOnClickListener(SettingsNavigationClickListener(this, 2))
        binding.footerLayout.setOnClickListener(FeedbackClickListener(this, 2))
        binding.bottomBar.setOnClickListener(SettingsActionClickListener(this, 2))
        binding.listLayout.setOnClickListener(SettingsNavigationClickListener(this, 1))
        binding.actionDivider.setOnClickListener(SettingsActionClickListener(this, 0))
        binding.rootLayout.setOnClickListener(TimerClickListener(this, 0))
        binding.divider.setOnClickListener(TimerClickListener(this, 1))
        binding.contentLayout.setOnClickListener(FeedbackClickListener(this, 0))
        binding.headerLayout.setOnClickListener(FeedbackClickListener(this, 1))
        binding.actionLayout.setOnClickListener(SettingsNavigationClickListener(this, 0))

        // Inside apply, this is the binding, so each ToggleClickListener gets both the activity
        // and the binding, plus an index: 0 for the bluetooth toggle and 1 for the recording-audio
        // toggle.
        binding.apply {
            // The 200 ms throttle keeps quick double taps from flipping the toggle twice.
            // The bluetooth choice is saved with the recording options; turning the recording audio
            // on asks for the microphone first.
            toggle.setThrottledClickListener(200L, ToggleClickListener(this@UserSettingMainActivity, this, 0))
            userSettingRecordingAudioToggle.setThrottledClickListener(200L, ToggleClickListener(this@UserSettingMainActivity, this, 1))
        }
    }

    /**
     * Runs once. It removes itself on the first global layout, and it posts the scroll so the
     * scroll happens after the current layout pass has sized the content.
     */
    private class ScrollToBottomListener(
        private val scrollView: NestedScrollView,
        private val activity: UserSettingMainActivity,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            scrollView.post {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }

            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Either extra being true makes the screen open scrolled to the end of the list, where the
     * storage rows are. If neither extra is present, the scroll position is left alone.
     */
    private fun handleIntentExtras() {
        if (intent.getBooleanExtra("isFromReport", false) || intent.getBooleanExtra(
                "show_delete_file_menu",
                false
            )
        ) {
            val scrollView = binding.scrollView
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(ScrollToBottomListener(scrollView, this))
        }
    }

    /**
     * The save is launched in the view model and not awaited, so the toggle view changes at once,
     * whether or not the save later succeeds.
     */
    fun updateRecordingToggle(enabled: Boolean) {
        mainViewModel.saveAudioRecordState(enabled)
        binding.userSettingRecordingAudioToggle.setToggleState(enabled)
    }

    private fun collectViewModelFlows() {
        this.repeatOnStarted { collectMainSettingsSuspend() }
        this.repeatOnStarted { collectReportTabSuspend() }

        this.repeatOnStarted {
            mainViewModel.analysisType.collect { type ->
                deviceAdapter?.setSelectedAnalysisType(type)
            }
        }

        this.repeatOnStarted {
            // The flow starts as null and is nullable, so only an explicit false shows the failure
            // message. A value of true or null shows nothing.
            mainViewModel.deleteEnabled.collect { isSaved ->
                if (isSaved == false) {
                    showSnackBar(getString(R.string.user_setting_save_failed))
                }
            }
        }

        this.repeatOnStarted {
            // The pro-setting row is shown only to users who are not subscribed.
            subscriptionViewModelProvider.isSubscribed.collect { isSubscribed ->
                binding.extraLayout.isVisible = !isSubscribed
            }
        }

        this.repeatOnStarted { DeleteResultEventCollector(this@UserSettingMainActivity).collect() }

        collectDeleteProgress()

        this.repeatOnStarted { DeletableDataLoadingCollector(this@UserSettingMainActivity).collect() }
    }

    /**
     * Progress is forwarded only while a progress dialog exists. Events that arrive before
     * showDeleteProgressDialog has created it are dropped.
     */
    private fun collectDeleteProgress() {
        this.repeatOnStarted {
            mainViewModel.progressFlow.collect { event ->
                progressDialog?.updateProgress(event.progress)
            }
        }
    }

    /**
     * One snackbar view is reused, so a new message replaces the text of the one shown before.
     */
    fun showSnackBar(msg: String) {
        binding.snackBar.apply {
            setText(msg)
            show()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
