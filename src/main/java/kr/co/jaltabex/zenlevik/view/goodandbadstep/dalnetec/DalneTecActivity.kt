/*
 * Shows the user's image and a pro image side by side in landscape, both decoded from file paths
 * in intent extras. The pro image is mirrored horizontally when the hand id is left-handed. The
 * view model drives the rest through two flows: one feeds a ShowLoadingCollector, which works the
 * loading dialog through helper, and the other shows a snackbar after a save.
 */
package kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.ui.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import app.dalnetec.DalneTecViewModel
import app.dalnetec.ShowLoadingCollector
import app.ui.component.Align
import app.ui.component.AlignComponent
import app.ui.component.StartBackNavigation
import app.text.repeatOnStarted
import app.databinding.SnackBarHeaderBinding
import app.dialog3.LoadingDialogFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import app.locale.LocaleHelper
import app.image.LowStorageReporter
import app.view.util.ViewUtils

class DalneTecActivity : BaseActivity<SnackBarHeaderBinding>() {
    private var loadingDialog: LoadingDialogFragment? = null
    val viewModel: DalneTecViewModel by viewModels()
    override val layoutId: Int get() = R.layout.se_header

    /**
     * Wraps the incoming context with LocaleHelper before passing it to super, so this screen's
     * resources resolve in the applied locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    /** The loading dialog, under the name the loading collector sets. */
    var helper: LoadingDialogFragment?
        get() = loadingDialog
        set(value) { loadingDialog = value }

    companion object {
        private const val NO_FLAG: Int = 0

        fun showResultSnackBar(activity: DalneTecActivity, isSuccess: Boolean) = activity.showResultSnackBar(isSuccess)
    }

    /**
     * Enabled from creation; system back and the header's back arrow both end here, so leaving
     * either way reports RESULT_OK.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.header.addItems(
            AlignComponent(Align.CENTER, R.string.compare_easy_analysis),
            StartBackNavigation { onBackPressedDispatcher.onBackPressed() }
        )
        binding.divider.apply {
            findViewById<ImageView>(R.id.se_icon).apply {
                setImageResource(R.drawable.se_try_again_icon)
            }
            findViewById<GFTextView>(R.id.se_msn_view).apply {
                text = getString(R.string.se_goaway)
            }
            // Tapping the divider closes the screen without calling setResult, unlike the back
            // path.
            setOnClickListener { finish() }
        }
        findViewById<View>(R.id.dalne_tec_save).setOnClickListener(ClickDispatcher(this, 9))
        // A missing afterImage extra loads nothing; decodeFile yields null for an unreadable file,
        // and the !! below then throws NullPointerException.
        intent.getStringExtra("afterImage")?.let {
            val originImage = BitmapFactory.decodeFile(it)
            binding.seeAllUserImage.apply {
                ViewUtils.loadBitmap(this, originImage!!)
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Ties the view's height to its width by the image's aspect ratio: a 1080x1920
                    // image gives "H,1080:1920", so a 540-wide view becomes 960 tall.
                    dimensionRatio = "H,${originImage.width}:${originImage.height}"
                }
            }
        }

        // 프로 이미지
        run {
            val orgBitmap = BitmapFactory.decodeFile(intent.getStringExtra("proImage"))
            // Falls back to right-handed when the extra is absent, which leaves the image
            // unmirrored.
            val handId = intent.getIntExtra(
                "handIdValue",
                GFEHandedId.RIGHT_HANDED.swigValue
            )

            // Only LEFT_HANDED changes the bitmap; RIGHT_HANDED and any other value pass the
            // decoded image through as is.
            when (GFEHandedId.fromSwigValue(handId)) {
                GFEHandedId.RIGHT_HANDED -> {
                    orgBitmap
                }
                GFEHandedId.LEFT_HANDED -> {
                    val px = orgBitmap!!.width / 2f
                    val py = orgBitmap.height / 2f

                    // Scaling x by -1 around the centre mirrors left to right: with width 800, px
                    // is 400, so x 0 maps to 800 and x 800 maps to 0, and the image stays in
                    // place.
                    val matrix = Matrix().apply {
                        postScale(-1f, 1f, px, py)
                    }

                    val flippedBitmap = Bitmap.createBitmap(
                        orgBitmap,
                        0, 0,
                        orgBitmap.width,
                        orgBitmap.height,
                        matrix,
                        true
                    )

                    flippedBitmap
                }
                else -> orgBitmap
            }.let {
                binding.seeAllProImage.apply {
                    ViewUtils.loadBitmap(this, it!!)
                }
            }
        }

        repeatOnStarted {
            viewModel.showLoadingFlow.collect(ShowLoadingCollector(this@DalneTecActivity))
        }
        repeatOnStarted {
            viewModel.fileSavedFlow.collect { event ->
                val isSaved = (event as DalneTecViewModel.UiEvent.ShowIsFileSavedToast).isSuccess
                showResultSnackBar(isSaved)
            }
        }
    }

    /** Whether there is room to save the image; a shortage is reported first. */
    suspend fun checkStorageEnoughAndReportIfNotEnough(): Boolean = awaitImageSave()

    private suspend fun awaitImageSave(): Boolean {
        val reporter = LowStorageReporter()

        // When checkStorageSpace(20L) reports too little room, the shortage is reported under
        // IMAGE_SAVE and false is returned.
        if (!reporter.checkStorageSpace(20L)) {
            reporter.reportLowStorage("IMAGE_SAVE")
            return false
        }
        return true
    }

    /** Saves the user and pro images side by side, once the write permission is granted. */
    fun downloadImage() {
        lifecycleScope.launch { app.dalnetec.DownloadImageAction(this@DalneTecActivity).invoke() }
    }

    /**
     * false picks the failure message and true the completion message; the snackbar is shown
     * either way.
     */
    fun showResultSnackBar(isSuccess: Boolean) {
        binding.dalneTecSnackBar
            .apply {
                val msg = if (!isSuccess) {
                    R.string.se_fail_save
                } else {
                    R.string.se_download_is_complete
                }
                setText(msg)
                show()
            }
    }
}
