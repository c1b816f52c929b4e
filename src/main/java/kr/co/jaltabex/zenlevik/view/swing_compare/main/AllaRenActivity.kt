package kr.co.jaltabex.zenlevik.view.swing_compare.main

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import app.backpress.BackPressCallback
import app.support2.setViewTreeLifecycleOwner
import app.dispatch2.ActivityTransitionHelper
import app.databinding.AllaRenBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.allaren.posture.PostureCompareFragment
import app.text.repeatOnStarted
import app.ui.clicks.ClickDispatcher
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import kr.co.jaltabex.zenlevik.util.EngineAssets
import app.ui.base.BaseActivity as BaseBindingActivity
import allaren.AllaRenEventViewModel
import allaren.collectHideMaskingEvent
import allaren.collectViewMaskingEvent
import app.action.ActionClickListener2
import app.action.MultiActionCallback
import app.listener.ClickRouter

class AllaRenActivity : BaseBindingActivity<AllaRenBinding>() {

    override val layoutId: Int = 2131558485

    private val metadataViewModel by viewModels<AllaRenMetadataViewModel>()
    val swingViewModel by viewModels<AllaRenEventViewModel>()

    var postureFragment: PostureCompareFragment? = null

    /** The exit dialog while it is open (the back press opens no second one). */
    var engine: app.dialog.AlertDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The native library is loaded before super.onCreate, because restored fragments may be
        // recreated during it and need the engine.
        EngineAssets.LibraryLoader.loadLibraryIfAbsent(AllaRenActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Android 14(API 34) 이상 여부에 따라 화면 전환 애니메이션 처리
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                2130772047,
                2130772048
            )
        }

        // 스크린 켜짐 상태 유지
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The decor view gets this activity as its lifecycle owner so views attached to the window
        // can find one.
        window.decorView.setViewTreeLifecycleOwner(this)

        // After recreation the saved fragment instance is reused, so a second copy is not added to
        // the container.
        savedInstanceState?.let {
            restorePostureFragment(it)
        }

        binding.run {
            // The back icon, the posture tab (shows the compare fragment) and the two tabs that
            // only tell by a snack bar that they are not open yet.
            iconView.setOnClickListener(ClickDispatcher(this@AllaRenActivity, 26))
            allaRenPostureTabTitle.setDebouncedClickListener {
                MultiActionCallback(this@AllaRenActivity, 9)(it)
            }
            captionText.setOnClickListener(ClickRouter(this@AllaRenActivity, 22))
            primaryText.setOnClickListener(ActionClickListener2(this@AllaRenActivity, 8))
        }
        onBackPressedDispatcher.addCallback(this,
            BackPressCallback(
                this@AllaRenActivity, 5
            )
        )

        // A missing swing_id becomes an empty string, which the view model's load then rejects
        // with the error event. A null bottom_swing_id compares the swing with the user's pro.
        metadataViewModel.startMetadataInit(
            intent.getStringExtra("swing_id").orEmpty(),
            intent.getStringExtra("bottom_swing_id")
        )

        repeatOnStarted {
            metadataViewModel.metadataInitDoneEvents.collect {
                // A fresh fragment is built only when none was restored, so the container keeps a
                // single instance.
                if (postureFragment == null) {
                    restorePostureFragment(null)
                }
                // The posture tab click is simulated so the initial tab is selected through the
                // same path a user tap takes.
                binding.allaRenPostureTabTitle.performClick()
                hideLoading()
            }
        }

        repeatOnStarted {
            metadataViewModel.metadataInitErrorEvents.collect {
                hideLoading()
                // The footer background is switched so it matches the error overlay shown below.
                binding.footerLayout.setBackgroundResource(2131099681)
                // 에러 화면 표시
                binding.allaRenErrorLayoutBackground.makeVisible()
                binding.errorTemplate.makeVisible()
                binding.errorTemplate.run {
                    resetViews()
                    setErrorDescription(getString(2132020014))
                    setErrorButton(
                        errorButton = ErrorTemplateButton(
                            errorButtonText = getString(2132017311),
                            errorButtonClickListener = { finish() }
                        )
                    )
                }
            }
        }

        repeatOnStarted {
            // The onboarding mask over the whole screen follows the fragment's show events.
            collectViewMaskingEvent()
        }

        repeatOnStarted {
            collectHideMaskingEvent()
        }

    }

    /**
     * Takes the fragment from the bundle when present, otherwise creates one. It is added only if
     * it is not yet attached, which keeps a single instance per tag.
     */
    private fun restorePostureFragment(bundle: Bundle?) {
        val fragment = bundle?.let {
            supportFragmentManager.getFragment(it, POSTURE_COMPARE_VIDEO_FRAGMENT_TAG)
                    as? PostureCompareFragment
        } ?: PostureCompareFragment()

        postureFragment = fragment

        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, fragment, POSTURE_COMPARE_VIDEO_FRAGMENT_TAG)
                attach(fragment)
                commit()
            }
        }
    }

    /**
     * The fragment is put into the bundle before super so restorePostureFragment can fetch it by
     * tag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        postureFragment?.let {
            supportFragmentManager.putFragment(outState, POSTURE_COMPARE_VIDEO_FRAGMENT_TAG, it)
        }

        super.onSaveInstanceState(outState)
    }

    private fun hideLoading() {
        binding.run {
            allaRenLoadingLayout.makeGone()
            allaRenLoadingView.makeGone()
            allaRenLoadingView.cancelAnimation()
        }
    }

    companion object {
        private const val POSTURE_COMPARE_VIDEO_FRAGMENT_TAG = "PostureCompareVideoFragment"
        private const val DEFAULT_INDEX = 0
    }
}
