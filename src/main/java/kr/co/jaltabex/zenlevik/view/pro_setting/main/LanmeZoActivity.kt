package kr.co.jaltabex.zenlevik.view.pro_setting.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import androidx.media3.exoplayer.ExoPlayer
import app.action.TaggedCallback
import app.callbacks3.CallbackDispatcher
import app.databinding.ProfileEditBinding
import app.dialog.AlertDialogFragment
import app.dialog.ConfirmDialogFragment
import app.lanmezo.listener.CollectProBasicInfoCoroutine
import app.lanmezo.listener.LanmeZoActionLambda
import app.lanmezo.listener.LanmeZoBackLambda
import app.lanmezo.listener.LanmeZoClickListener
import app.lanmezo.listener.LanmeZoResetLambda
import app.pro.model.ProBasicInfo
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.usersetting.BackPressHandler
import app.usersetting.ResultDispatcher
import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import progressdialog.ProgressDialogFragment

/**
 * The pro (reference player) setting screen: the pros to compare swings with, the chosen one's swing video and
 * rhythms, and the download of its swing data when the user applies it.
 */
class LanmeZoActivity : BaseActivity<ProfileEditBinding>() {

    override val layoutId: Int get() = R.layout.activity_pro_setting

    val viewModel: LanmeZoViewModel by viewModels()

    /** The pro detail screen: an applied pro closes this screen too, a new subscription reloads the list. */
    val resultLauncherFirst = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(target = this, kind = 1))
    /** The subscription screen: a new subscription is passed on and the shown pro reloaded. */
    val resultLauncherSecond = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(target = this, kind = 1))
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 4))

    var player: ExoPlayer? = null
    var selectedId: Long? = null

    internal var typeDialog: ProgressDialogFragment? = null
    var dialogManager: ConfirmDialogFragment? = null
    var firstDialog: AlertDialogFragment? = null
    var secondDialog: AlertDialogFragment? = null
    var thirdDialog: AlertDialogFragment? = null
    var fifthDialog: AlertDialogFragment? = null
    var defaultErrorDialog: AlertDialogFragment? = null

    /** The pro shown when the subscription screen was opened. */
    val lastProStatus: ProBasicInfo? get() = viewModel.status.stateFlow.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(BackPressHandler(this, 2))
        binding.navigationTop.arrowIconClick = LanmeZoBackLambda(this, 0)
        binding.lanmeZoDetailButton.setOnClickListener(LanmeZoClickListener(this, 0))

        repeatOnStarted(CollectProBasicInfoCoroutine(this))
        repeatOnStarted { collectLoadingEvent() }
        repeatOnStarted { collectErrorEvent() }
        repeatOnStarted { collectProProfileImageList() }
        repeatOnStarted { collectShowProDownloadCoroutine() }
        repeatOnStarted { collectProResourceDataDownloadStatus() }
        repeatOnStarted { collectProResourceDataDownloadProgress() }
        repeatOnStarted { collectProFrameExtractProgress() }
        repeatOnStarted { collectLanmeZoCompleteEvent() }

        // Its events are one-shot (offline, the error state at once): the first load starts with the collectors above.
        lifecycleScope.launch { withStarted { viewModel.viewModelScope.launch(block = InitProInfoListCoroutine(viewModel, null)) } }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /** Without force an open progress dialog stays; with force it is replaced. Its cancel stops waiting. */
    fun showTypeDialog(force: Boolean) {
        if (!force && typeDialog != null) return
        if (force) dismissTypeDialog()
        typeDialog = ProgressDialogFragment().apply {
            isCancelable = false
            show(supportFragmentManager, "GFTypeDDialog")
            dismissCallback = LanmeZoBackLambda(this@LanmeZoActivity, 2)
        }
    }

    fun dismissTypeDialog() {
        typeDialog?.dismiss()
        typeDialog = null
    }

    fun hideLoading() {
        if (binding.lanmeZoLoading.visibility == View.VISIBLE) {
            binding.lanmeZoLoading.stopAnimation()
            binding.lanmeZoLoading.makeGone()
            binding.lanmeZoLoadingBackground.makeGone()
        }
    }

    /** Hides the contents and shows the error layout, whose button loads the pro list again. */
    fun showErrorState() {
        hideLoading()
        binding.lanmeZoContainer.makeGone()
        binding.lanmeZoErrorLayout.apply {
            makeVisible()
            resetViews()
            val online = ZenleVikApp.AppHelper.isNetworkAvailable()
            setErrorTitle(getString(if (online) R.string.msg_etd_04_2 else R.string.msg_etd_04))
            setErrorDescription(getString(if (online) R.string.msg_ett_04_2 else R.string.msg_ett_04))
            setErrorButton(GFErrorTemplateButton(getString(R.string.dmo_kcs_11), LanmeZoActionLambda(0, this, this@LanmeZoActivity), true))
        }
    }

    /** The applied pro is now the user's: its progress dialog goes, the caller is told, and the list shows it as the current one. */
    fun resetCurrentImage() {
        LanmeZoResetLambda(this, 0).invoke()
        setResult(Activity.RESULT_OK)
        viewModel.viewModelScope.launch(block = InitProInfoListCoroutine(viewModel, selectedId))
    }

    /** Back to the list as it was before a download was asked for. */
    fun restoreScreen() {
        hideLoading()
        binding.lanmeZoErrorLayout.makeGone()
        binding.lanmeZoContainer.makeVisible()
    }

    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
