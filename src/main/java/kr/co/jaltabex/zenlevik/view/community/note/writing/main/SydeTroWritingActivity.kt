package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import android.view.View
import app.time.DateFormatter
import java.util.Locale
import java.util.Date
import java.text.SimpleDateFormat
import analytics.MixpanelEvent
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.base.BaseActivity as BaseViewBindingActivity
import dalretra.NoteTextWatcher
import base.PrecautionScrollRunnable
import emoji.CommunityTab
import app.databinding.ScrollFormBinding
import app.dialog.AlertDialogFragment
import app.text.repeatOnStarted
import extensions.replaceNickname
import java.util.Calendar
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import galratec.InfoDialogFragment
import galratec.GalraTecCategoryDialog
import sydetro.SydeTroWritingItem
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setDebouncedClickListener

/**
 * 게시글 작성 화면
 */

class SydeTroWritingActivity :
    BaseViewBindingActivity<ScrollFormBinding>() {

    /** UI */
    // regular
    override val layoutId = R.layout.scroll_form
    val viewModel by viewModels<SydeTroWritingViewModel>()
    val systemFeatureInfoViewModel by viewModels<SystemFeatureInfoViewModel>()

    /**
     * A missing extra yields -1, which the rest of the screen treats as a new note.
     */
    val noteId get() = intent.getLongExtra("intent_param_community_note_id", -1L)

    var datePickerDialog: DatePickerDialog? = null
    var timePickerDialog: TimePickerDialog? = null
    private var loadingDialog: AlertDialogFragment? = null
    /** The clear-all confirmation while it shows (the back-press callback opens it). */
    var clearAllDialog: AlertDialogFragment? = null
    /**
     * Stays CHAT until setCategory runs, and the save button always sends this value.
     */
    @set:JvmName("assignCategory")
    var category: CommunityTab = CommunityTab.CHAT

    // 카테고리 바텀시트가 이미 띄워져 있으면 다시 띄우지 않기 위해 보관
    private var categoryBottomSheet: GalraTecCategoryDialog? = null
    private var precautionsDialog: InfoDialogFragment? = null

    /**
     * The note being registered (text, category, chosen time, public); null until save is pressed.
     */
    var timePickerState: SydeTroWritingItem? = null

    var isWritingEnabled = true

    /** Intent result launcher */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A RESULT_OK from the launched screen closes this one through the same path as
                // back.
                closeScreen()
            }
        }

    /**
     * 유의사항 팝업을 이미 보여줬는지 여부 (앱 설정값)
     */
    fun isPrecautionVisible(): Boolean {
        // A missing or non-Boolean setting counts as not yet shown.
        val valueFromMap = ZenleVikApp.AppHelper.getAllSettings()["community_precaution_visible"] as? Boolean
        return valueFromMap ?: false
    }

    // ===========================================================================================
    // ===========================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 화면 전환 시 애니메이션 추가
        val sdkVersion = Build.VERSION.SDK_INT
        // Android 14 and later use the transition helper, older versions use
        // overridePendingTransition.
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom_no_alpha)
        }

        // 글쓰기 화면 진입 시 mixpanel 이벤트 추가
        // 화면에 진입한 출처를 어디인지를 전달해야 함
        val source = intent.getStringExtra("intent_param_community_note_writing_source").orEmpty()
        // The source extra may be absent, in which case an empty string is sent as the source.
        val mixPanelEvent = MixpanelEvent("Note Writing Enter")
        mixPanelEvent.addProperty(source, "source")
        mixPanelEvent.send()

        // 뒤로가기 처리 설정
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })

        // The view is set up before the flows are collected, so setupView may call loadNote before
        // the eventLoadNote collector starts.
        setupView()

        systemFeatureInfoViewModel.loadFeatureInfo()

        // observe flows
        repeatOnStarted { collectLoadNoteEvent(this@SydeTroWritingActivity) }
        repeatOnStarted { collectShowLoadingEvent(this@SydeTroWritingActivity) }
        repeatOnStarted { collectNoteRegisterFailEvent(this@SydeTroWritingActivity) }
        repeatOnStarted { collectNoteRegisterSuccessEvent(this@SydeTroWritingActivity) }
        // The error template is shown, and its button closes the screen.
        repeatOnStarted { collectNoteLoadFailedEvent(this@SydeTroWritingActivity) }
        repeatOnStarted { dalretra.collectEnableStatus(this@SydeTroWritingActivity) }
    }

    /**
     * 뒤로가기 버튼 클릭 시 호출됨
     */
    fun closeScreen() {
        // When this flag is set the community list is started before finishing, so the user lands
        // there rather than on the previous screen.
        val toGoToCommunityList = intent.getBooleanExtra("EXTRA_IS_TO_COMMUNITY", false)
        if (toGoToCommunityList) {
            // 커뮤니티 화면으로 이동
            val communityListIntent = Intent(this, CommunityActivity::class.java)
            startActivity(communityListIntent)
        }
        // finish must come first so the close animation override applies to this exit.
        finish()
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.overrideCloseTransition(this)
        } else {
            overridePendingTransition(R.anim.fade_in_event, R.anim.slide_to_top)
        }
    }

    /** Initialize UI start */

    /**
     * 키보드를 숨기고 본문 입력창 focus 해제
     * */
    fun hideKeyboard() {
        val inputMethodManager = (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        val currentFocus = binding.inputField
        // The keyboard is hidden through the input field's window token even when another view
        // holds focus.
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        binding.inputField.clearFocus()
    }

    fun setLoadingVisible(isVisible: Boolean) {
        val loadingBackground = binding.galraTecLoadingBackground
        val loadingView = binding.galraTecLoadingLoadingView
        if (isVisible) {
            loadingBackground.makeVisible()
            loadingView.makeVisible()
            loadingView.startAnimation()
        } else {
            loadingBackground.makeGone()
            loadingView.makeGone()
            loadingView.stopAnimation()
        }
    }

    private fun setupView() {
        binding.apply {
            // navigation bar - arrow button
            navigationBar.setArrowIconClick { closeScreen() }

            // 전달받은 카테고리 설정, 없으면 CHAT
            val extraCategoryType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later use the typed getSerializableExtra; older versions cast and
                // fall back to CHAT on a mismatch.
                intent.getSerializableExtra("EXTRA_CATEGORY_TYPE", CommunityTab::class.java)
            } else {
                intent.getSerializableExtra("EXTRA_CATEGORY_TYPE") as? CommunityTab
            }
            setCategory(extraCategoryType ?: CommunityTab.CHAT)

            val bottomSheetTypeExtra = intent.getBooleanExtra("EXTRA_IS_SHOW_CATEGORY_BOTTOM_SHEET", false)
            if (bottomSheetTypeExtra) {
                // This runs before the input focus request, and the sheet hides the keyboard when
                // it opens.
                showCategoryBottomSheet()
            }

            inputField.addTextChangedListener(NoteTextWatcher(this@SydeTroWritingActivity, inputField))

            // 게시글 내용 작성하는 input field에 focus 주기
            inputField.postDelayed({
                // Focus is requested after a 100 ms delay, most likely so the field is laid out
                // before it takes focus.
                inputField.requestFocus()
            }, 100L)

            // 카테고리 설정
            titleDivider.setOnClickListener {
                // 게시글 카테고리 고를 수 있는 바텀시트를 보여줌
                showCategoryBottomSheet()
            }

            footerText.setOnClickListener {
                showPrecautionsDialog()
            }

            // 저장 버튼 설정
            saveButton.setOnClickListener {
                // The picked time when choose-time is selected, otherwise now, as the server's
                // timestamp; public follows the screen's public toggle.
                val picked = if (galraTecChooseTimeRadioIconLayout.isSelected) {
                    runCatching { SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).parse(galraTecChooseTime.text.toString()) }.getOrNull()
                } else {
                    null
                }
                val item = SydeTroWritingItem(
                    inputField.text.toString(),
                    category,
                    DateFormatter.toTimestamp(picked ?: Date()),
                    binding.toggleButton.isOn
                )
                timePickerState = item
                viewModel.registerNote(item, intent.getStringExtra("swing_id"), intent.getStringExtra("intent_param_community_note_writing_source").orEmpty())
            }

            galraTecCurrentTimeRadioIconLayout.setDebouncedClickListener {
                // 현재 시간으로 작성
                galraTecCurrentTimeRadioIconLayout.isSelected = true
                galraTecChooseTimeRadioIconLayout.isSelected = false
                galraTecChooseTime.makeInvisible()
                galraTecCurrentTime.makeVisible()
            }

            galraTecChooseTimeRadioIconLayout.setDebouncedClickListener {
                // 날짜 -> 시간 순서로 선택
                hideKeyboard()
                val calendar = Calendar.getInstance()
                // The date picker opens first, and its callback opens the time picker on the same
                // Calendar, so the date and time end up combined, for example 2024.03.05 14:30.
                datePickerDialog = DatePickerDialog(
                    this@SydeTroWritingActivity,
                    { _, year, month, day ->
                        calendar.set(year, month, day)
                        timePickerDialog = TimePickerDialog(
                            this@SydeTroWritingActivity,
                            { _, hour, minute ->
                                calendar.set(Calendar.HOUR_OF_DAY, hour)
                                calendar.set(Calendar.MINUTE, minute)
                                setChosenTime(DateFormat.format("yyyy.MM.dd HH:mm", calendar).toString())
                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                        ).also { it.show() }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // Only cancelling the date picker restores a radio state; cancelling the time
                    // picker leaves whatever was selected before.
                    setOnCancelListener { ensureChooseTimeSelected() }
                }.also { it.show() }
            }

            /**
             * 게시글 수정을 해서 넘어온 경우
             * - 앞 화면에서 선택한 시간으로 바뀔 수 있으므로 해당 값을 보여줘야 함
             *
             * 새로 게시글을 작성해서 넘어온 경우
             * - 현재 시간으로 선택
             */
            val eachDateTime = intent.getStringExtra("intent_param_community_note_selected_time").orEmpty()
            // The order of checks matters: a preset time wins over loading the note, and loadNote
            // runs only for an existing note with no time passed in.
            val isNewNote = noteId == -1L
            if (isNewNote && eachDateTime.isEmpty()) {
                galraTecCurrentTimeRadioIconLayout.performClick()
            } else if (eachDateTime.isNotEmpty()) {
                // The extra is read again here; it gives the same value as eachDateTime.
                setChosenTime(intent.getStringExtra("intent_param_community_note_selected_time").orEmpty())
            } else {
                // 게시글 수정해서 넘어온 경우
                viewModel.loadNote(noteId)
            }
        }
    }

    /**
     * 선택한 시간이 없으면 현재 시간을 선택하고, 있으면 선택한 시간을 보여줌
     */
    fun ensureChooseTimeSelected() {
        with(binding) {
            // An empty chosen time means no time was ever picked, so the radio falls back to the
            // current time.
            if (galraTecChooseTime.text.isEmpty()) {
                galraTecCurrentTimeRadioIconLayout.performClick()
            } else {
                galraTecChooseTime.makeVisible()
            }
        }
    }

    /**
     * 유의사항 dialog 보여줌
     * 중복으로 보여지지 않게 함
     */
    fun showPrecautionsDialog() {
        // precautionsDialog is reset to null on dismiss, so only one dialog shows at a time.
        if (precautionsDialog == null) {
            // The shown flag is saved before the dialog appears, so later category picks will not
            // open it again.
            ZenleVikApp.AppHelper.saveSettings(mapOf("community_precaution_visible" to true))

            InfoDialogFragment().apply {
                onDismissCallback = {
                    this@SydeTroWritingActivity.precautionsDialog = null
                    setPrecautionsVisible(isPrecautionVisible(), false)
                }
            }.also {
                it.show(supportFragmentManager, "CommunityPrecautionsDialog")
                precautionsDialog = it
            }
        }
    }

    /**
     * 카테고리 바텀시트를 보여줌
     */
    fun showCategoryBottomSheet() {
        // 이미 카테고리 바텀시트가 있는 상태면 보여주지 않음
        if (categoryBottomSheet != null) return

        // 키보드는 가려줘야 함
        hideKeyboard()

        // 카테고리 바텀 시트 보여주기
        GalraTecCategoryDialog().apply {
            // The sheet's own currentCategory is assigned here, taken from the activity's
            // category.
            currentCategory = this@SydeTroWritingActivity.category

            // 각 category 클릭했으면 실행됨
            onCategorySelected = { type ->
                setCategory(type)
                if (!isPrecautionVisible() &&
                    intent.getBooleanExtra("intent_param_community_write_is_public_toggle_on", false)
                ) {
                    // Only shown when precautions were not yet seen and the public toggle extra
                    // was passed as true.
                    showPrecautionsDialog()
                }
            }

            // Clearing the reference on dismiss lets the sheet be opened again.
            onDismissCallback = {
                categoryBottomSheet = null
            }
        }.also {
            // 바텀시트가 노출되었을 때의 변수 설정
            it.show(supportFragmentManager, "GalraTecCategoryBottomSheet")
            categoryBottomSheet = it
        }
    }

    /**
     * 화면의 현재 분류를 설정하고 그에 맞춰 text 변경
     */
    fun setCategory(selectedCategory: CommunityTab) {
        binding.apply {
            val categoryText = getString(selectedCategory.labelResId)
            titleText.text = categoryText

            // 카테고리에 맞게 텍스트 필드 hint 수정
            inputField.hint = if (selectedCategory == CommunityTab.REALIZATION) {
                getString(R.string.community_writing_body_input_hint_realization)
                    .replaceNickname(UserInfoState.nickName)
            } else {
                getString(R.string.community_writing_body_input_hint_practice_and_chat)
            }
        }
        // The field is updated after the views, so title, hint and saved category always agree.
        category = selectedCategory
    }

    /**
     * 글쓰기 화면 위에 보여질 유의사항 text의 visible 정의함
     */
    fun setPrecautionsVisible(isVisible: Boolean, isWritingPublicOn: Boolean): Any {
        val binding = binding
        val precautionsLayout = binding.communityPrecautionsTextLayout
        return if (isVisible) {
            precautionsLayout.makeVisible()
            // The scroll is posted so it runs after the layout that follows makeVisible;
            // isWritingPublicOn is always false from the callers shown.
            binding.scrollView.post(PrecautionScrollRunnable(isWritingPublicOn, binding))
        } else {
            precautionsLayout.makeGone()
            Unit
        }
    }

    /** While public writing is unavailable the divider over the toggle takes (and drops) its taps. */
    fun guideLineClick() = View.OnClickListener { }

    /**
     * The public toggle: the precautions show while it is on, and turning it on opens the
     * precautions dialog the first time.
     */
    fun toggleButtonClick(): (Boolean) -> Unit = { isOn ->
        setPrecautionsVisible(isOn, isOn)
        if (isOn && !isPrecautionVisible()) showPrecautionsDialog()
    }

    /**
     * 시간을 고르면 선택한 시간에 대한 정보 설정해야 함
     */
    fun setChosenTime(chosenTime: String) {
        binding.apply {
            galraTecChooseTime.text = chosenTime

            // Selecting a time always switches the radio to choose-time, including when a loaded
            // note's time is shown.
            galraTecCurrentTimeRadioIconLayout.isSelected = false
            galraTecChooseTimeRadioIconLayout.isSelected = true

            galraTecCurrentTime.makeInvisible()
            galraTecChooseTime.makeVisible()
        }
    }

    fun showSnackBar(messageResId: Int) {
        val snackBar = binding.snackBar
        snackBar.setText(messageResId)
        snackBar.show()
    }
}
