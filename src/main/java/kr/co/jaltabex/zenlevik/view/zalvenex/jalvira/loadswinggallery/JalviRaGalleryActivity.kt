/*
 * Lets the user pick a device video for swing analysis. onCreate wires the collectors that drive
 * the list and its dialogs, then either shows the first-visit guide or asks for the video
 * permission; closing the guide asks for it too. A granted permission leads to loadGallery, which
 * queries the media store in the view model's scope and hands each video to LoadMetadataAction.
 * onPause and onResume flip hasPendingSelection and resume adding videos. checkStorageNotEnough
 * checks free space before a picked video is used.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery

import ads.BannerManager
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.BackPressCallback
import app.databinding.GallerySettingBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import app.dispatch2.ActivityTransitions
import app.jalvira.gallery.AddVideosWhenPaused
import app.jalvira.gallery.GallerySpanSizeLookup
import app.jalvira.gallery.GalleryVideoListCollector
import app.jalvira.gallery.InitValues
import app.jalvira.gallery.JalviRaGalleryViewModel
import app.jalvira.gallery.LoadVideoErrorDialogCollector
import app.jalvira.gallery.LoginNavigation
import app.jalvira.gallery.NoVideoViewCollector
import app.jalvira.gallery.OnBoardingHider
import app.jalvira.gallery.PermissionAction
import app.jalvira.gallery.PermissionSettingsAction
import app.jalvira.gallery.ResultDispatcher
import app.jalvira.gallery.SelectedVideoMetadataCollector
import app.jalvira.gallery.SubscribeUserCollector
import app.jalvira.gallery.VideoSelectorAdapter
import app.image.loadVideosInGalleryOsMoreThanQ
import app.swing.SwingVideoMetadata
import app.ui.base.BaseActivity
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import swing.gallery.SwingGalleryFragment

/**
 * Gallery import: lists the device's videos, marks those that can't be analysed, and hands the
 * picked one to the video analysis screen; the swing's report opens when the analysis is done.
 */
class JalviRaGalleryActivity : BaseActivity<GallerySettingBinding>() {

    override val layoutId: Int get() = R.layout.activity_load_swing_gallery

    val viewModel: JalviRaGalleryViewModel by viewModels()
    val userSubscriptionViewModel: UserSubscriptionViewModel by viewModels()
    val engineVersionViewModel: EngineVersionViewModel by viewModels()

    /**
     * Gets its click listeners in onCreate, but becomes the grid's adapter only in openGallery.
     */
    val galleryAdapter = VideoSelectorAdapter()
    var bannerManager: BannerManager? = null
    /**
     * Non-null exactly while the guide fragment is added; showGuide(false) uses it to remove that
     * fragment.
     */
    var guideFragment: SwingGalleryFragment? = null

    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 0))

    /**
     * Only the report screen's result code is passed on as this screen's result; its data is not.
     */
    val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(it.resultCode)
        }

    /**
     * The login screen's result is ignored here.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Only one permission is ever requested. If it is granted the list loads; if it is refused,
     * the no-video state shows with the adapter's permission actions.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.containsValue(true)) loadGallery() else showPermissionDenied()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 11))
        binding.navigationTop.centerText = getString(R.string.jalvira_gallery_onboarding_title_1)
        // The arrow goes through the dispatcher, so it takes the same path as the back key.
        binding.navigationTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        galleryAdapter.settingsClickListener = PermissionSettingsAction(0, this)
        galleryAdapter.permissionClickListener = PermissionAction(0, this)
        // Each collector runs in its own coroutine, tied to the STARTED state.
        collectOnStarted { GalleryVideoListCollector(this@JalviRaGalleryActivity).run() }
        collectOnStarted { LoadVideoErrorDialogCollector(this@JalviRaGalleryActivity).run() }
        collectOnStarted { NoVideoViewCollector(this@JalviRaGalleryActivity).collect() }
        collectOnStarted { SelectedVideoMetadataCollector(this@JalviRaGalleryActivity).collect() }
        collectOnStarted { SubscribeUserCollector(this@JalviRaGalleryActivity).run() }
        userSubscriptionViewModel.refreshSubscription()
        // The guide shows only on a fresh start whose setting says it was never closed; a
        // recreated screen goes straight to the permission check.
        if (savedInstanceState == null && isFirstVisit()) showGuide(true) else requestMediaPermission(this, true)
    }

    private fun collectOnStarted(block: suspend () -> Unit) {
        // repeatOnLifecycle cancels the block when the screen drops below STARTED and runs it
        // again from the start on each return.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { block() } }
    }

    override fun onPause() {
        super.onPause()
        // Set while the screen is paused, and cleared on resume before the pending videos are
        // added.
        viewModel.hasPendingSelection = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.hasPendingSelection = false
        // Runs in the view model's scope rather than the activity's, so the work is not bound to
        // this screen instance.
        viewModel.viewModelScope.launch { AddVideosWhenPaused.AddVideosWhenPausedImpl(viewModel)() }
    }

    /**
     * A missing or non-Boolean setting counts as a first visit; showGuide(false) stores false.
     */
    private fun isFirstVisit() =
        kr.co.jaltabex.zenlevik.util.ZenleVikApp.AppHelper.getAllSettings()["jalvira_gallery_guide_visible"] as? Boolean ?: true

    /** The recycler shows three videos a row, with the footer across the whole row. */
    fun openGallery() {
        // Three spans per row; GallerySpanSizeLookup decides how many spans a given position
        // takes.
        binding.recyclerList.layoutManager = GridLayoutManager(this, 3).apply { spanSizeLookup = GallerySpanSizeLookup(this@JalviRaGalleryActivity) }
        binding.recyclerList.adapter = galleryAdapter
        loadGallery()
    }

    /** Reads the device's videos, newest first, into the gallery list. */
    fun loadGallery() {
        viewModel.viewModelScope.launch {
            // The view model's values are reset before the new query fills the list.
            InitValues.InitValuesImpl(viewModel)()
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val found = mutableListOf<SwingVideoMetadata>()
            // Rows come sorted by DATE_ADDED descending, so the newest video is first.
            loadVideosInGalleryOsMoreThanQ(
                contentResolver.query(collection, null, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC"),
                this@JalviRaGalleryActivity,
                found,
            )
            val addVideo = app.jalvira.gallery.LoadMetadataAction(viewModel, false)
            found.forEach(addVideo)
            // The videos join the list in coroutines of their own, after this one: the found ones count.
            viewModel.showNoVideoSubject.value = found.isEmpty()
        }
    }

    fun showPermissionDenied() {
        // Leaves the adapter's actions visible (they lead to the permission request and the app
        // settings) and marks the list as empty.
        galleryAdapter.hideActions = false
        viewModel.showNoVideoSubject.value = true
    }

    fun showGuide(visible: Boolean) {
        if (visible) {
            val fragment = SwingGalleryFragment()
            fragment.onCloseAction = { LoginNavigation(0, this)() }
            guideFragment = fragment
            binding.frameContainer.makeVisible()
            // commitAllowingStateLoss lets the transaction run even after state was saved, at the
            // cost of losing it if the screen is restored.
            supportFragmentManager.beginTransaction().add(binding.frameContainer.id, fragment).commitAllowingStateLoss()
        } else {
            // Returns when no guide is shown, so a second close neither stores the setting nor
            // asks for the permission again.
            val fragment = guideFragment ?: return
            guideFragment = null
            kr.co.jaltabex.zenlevik.util.ZenleVikApp.AppHelper.saveSettings(mapOf("jalvira_gallery_guide_visible" to false))
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            lifecycleScope.launch { OnBoardingHider(this@JalviRaGalleryActivity).hideOnBoarding() }
            requestMediaPermission(this, true)
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        viewModel.isLoading = visible
    }

    fun setupBanner() {
        // Only the overlay is hidden; bannerManager is not touched.
        binding.frameOverlay.makeGone()
    }

    fun startLoginForResult() {
        LoginNavigation(1, this)()
    }

    /** False, after telling the user, when there is no room for a copy of the video. */
    fun checkStorageNotEnough(durationMs: Int): Boolean {
        // Needs 512 MiB plus 2 KiB per millisecond: a 30,000 ms video needs 536,870,912 +
        // 61,440,000 = 598,310,912 bytes. The Long constants make the product a Long, so long
        // videos cannot overflow Int. Returns true when that much space is free.
        val needed = MIN_FREE_BYTES + durationMs * BYTES_PER_MS
        if (StatFs(filesDir.absolutePath).availableBytes >= needed) return true
        // The shortage is logged to analytics before the dialog opens; the dialog's button only
        // closes it.
        FirebaseAnalyticsAccessor.reportEventDrasaZaFailLowStorage()
        showConfirmDialog(
            R.string.jalvira_storage_space_not_enough_content,
            DialogButton(R.string.general_ok) {},
            supportFragmentManager,
            "showStorageSpaceNotEnoughDialog",
        )
        return false
    }

    override fun finish() {
        super.finish()
        // On Android 14 and later, the closing transition is applied after finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.applyCloseTransition(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val MIN_FREE_BYTES = 512L * 1024 * 1024
        private const val BYTES_PER_MS = 2L * 1024

        /** Asks for the video permission of this Android version (or opens the list when granted). */
        fun requestMediaPermission(activity: JalviRaGalleryActivity, openWhenGranted: Boolean) {
            // Android 13 and later use READ_MEDIA_VIDEO; older versions use READ_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE
            // With openWhenGranted false, the request is launched even when the permission is
            // already held.
            if (openWhenGranted && activity.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                activity.openGallery()
            } else {
                activity.permissionLauncher.launch(arrayOf(permission))
            }
        }
    }
}
