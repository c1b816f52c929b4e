/*
 * Builds a top navigation bar from the card_item_base layout and lets each screen switch on just
 * the parts it needs. Each property setter stores the value, puts the lambda or text on its bound
 * view and calls makeVisible, so assigning a value is also what shows that element. Nothing here
 * hides an element again except setMoreButtonVisibility. The set-prefixed functions at the end
 * route through the same property setters. The centre title also hooks a NavigationWidthSync into
 * the view tree's layout passes.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.ui.component.NavigationWidthSync
import app.databinding.CardItemBaseBinding
import kr.co.jaltabex.zenlevik.R
import app.view2.makeGone
import app.view2.makeVisible

/**
 * Both constructor parameters are the ones Android layout inflation passes, so the bar can be
 * declared in XML. The binding is usable only after the init block below has run.
 */
class GFNavigationTop(
    context: Context,
    attrs: AttributeSet?,
) : BaseBindingView<CardItemBaseBinding>(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutResourceId: Int = R.layout.card_item_base

    init {
        // This must run before any property is assigned, because every setter below reads binding.
        initBinding()
    }

    // 각 아이콘 클릭 리스너
    var xMarkBlackIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopXMarkBlack.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopXMarkBlack.makeVisible()
        }

    var closeTextButtonClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopCloseText.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopCloseText.makeVisible()
        }

    var resetText: String? = null
        set(value) {
            field = value
            // TextView shows null as empty text, so assigning null blanks the end text but still
            // makes it visible. No click listener is installed here; setResetTextClickListener
            // supplies that.
            binding.gfNavigationTopEndText.setText(value)
            binding.gfNavigationTopEndText.makeVisible()
        }

    var circleInformationClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopCircleInformation.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopCircleInformation.makeVisible()
        }

    var historyBlackIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopHistory.setOnClickListener { value?.invoke() }
            // This uses the same view as historyIconClick. Whichever of the two is assigned last
            // owns the click. The coral_red filter set here stays on the icon even after
            // historyIconClick replaces the listener.
            binding.gfNavigationTopHistory.setColorFilter(context.getColor(R.color.coral_red))
            binding.gfNavigationTopHistory.makeVisible()
        }

    var arrowIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopArrow.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopArrow.makeVisible()
        }

    var startText: String? = null
        set(value) {
            field = value
            binding.gfNavigationTopStartText.setText(value)
            binding.gfNavigationTopStartText.makeVisible()
        }

    var downloadClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopEndDownload.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopEndDownload.makeVisible()
        }
    var moreButtonClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationEndMoreButton.setOnClickListener { value?.invoke() }
            binding.gfNavigationEndMoreButton.makeVisible()
        }

    var shareClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopEndShare.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopEndShare.makeVisible()
        }

    var whiteArrowIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopWhiteArrow.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopWhiteArrow.makeVisible()
        }

    var whiteBottomDirectionArrowIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopWhiteBottomDirectionArrow.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopWhiteBottomDirectionArrow.makeVisible()
        }
    var historyIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopHistory.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopHistory.makeVisible()
        }

    /**
     * 달력 버튼
     */
    var calendarIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopCalendar.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopCalendar.makeVisible()
        }

    var questionCircleIconClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.gfNavigationTopQuestionCircle.setOnClickListener { value?.invoke() }
            binding.gfNavigationTopQuestionCircle.makeVisible()
        }



    var centerText: String? = null
        set(value) {
            field = value
            // Single line plus horizontal scrolling keeps a long title on one line. isSelected is
            // the state a TextView marquee needs before it scrolls.
            binding.gfNavigationTopCenterText.apply {
                text = value
                isSingleLine = true
                setHorizontallyScrolling(true)
                isSelected = true
            }
            binding.gfNavigationTopCenterText.makeVisible()

            // Each assignment adds a NavigationWidthSync to the title's tree observer, with this
            // bar as its second argument. The listener then runs on the tree's global layout
            // passes.
            binding.gfNavigationTopCenterText.viewTreeObserver.addOnGlobalLayoutListener(NavigationWidthSync(
                binding.gfNavigationTopCenterText, this))
        }

    fun clearBackgroundColor(){
        binding.container.setBackgroundColor(context.getColor(android.R.color.transparent))
    }
    fun applyCenterTextColor(){
        // centerText never resets the text colour, so the title keeps static_white across later
        // title changes.
        binding.gfNavigationTopCenterText.setTextColor(context.getColor(R.color.static_white))
    }

    fun setMoreButtonVisibility(visible: Boolean) {
        // Showing the button again this way installs no listener, unlike assigning
        // moreButtonClick.
        if (visible) binding.gfNavigationEndMoreButton.makeVisible() else binding.gfNavigationEndMoreButton.makeGone()
    }

    fun setDownloadAndShareButtonBackgroundTint(colorRes:Int){
        // Both buttons get one single-colour tint list, so every view state shares the same
        // colour.
        binding.gfNavigationTopEndDownload.backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
        binding.gfNavigationTopEndShare.backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
    }


    fun setResetTextClickListener(listener: () -> Unit) {
        // The resetText setter adds no listener, so call this to make the end text respond to
        // clicks.
        binding.gfNavigationTopEndText.setOnClickListener { listener() }
    }

    fun setResetTextEnabled(enabled: Boolean) {
        // Picks coral_red when enabled and neutral_500 otherwise. Only the text and its colour
        // change; the view's enabled flag and click listener stay as they are, so clicks still
        // arrive when enabled is false.
        val txtColor = if(enabled) R.color.coral_red else R.color.neutral_500

        binding.gfNavigationTopEndText.apply {
            // Overwrites any text given through resetText with btn_reset_label.
            setText(R.string.btn_reset_label)
            setTextColor(context.getColor(txtColor))
        }
    }

    // The setters in call form, as the screens call them (the properties keep their JVM setters).
    @JvmName("assignXMarkBlackIconClick") fun setXMarkBlackIconClick(click: (() -> Unit)?) { xMarkBlackIconClick = click }
    @JvmName("assignHistoryBlackIconClick") fun setHistoryBlackIconClick(click: (() -> Unit)?) { historyBlackIconClick = click }
    @JvmName("assignArrowIconClick") fun setArrowIconClick(click: (() -> Unit)?) { arrowIconClick = click }
    @JvmName("assignWhiteArrowIconClick") fun setWhiteArrowIconClick(click: (() -> Unit)?) { whiteArrowIconClick = click }
    @JvmName("assignWhiteBottomDirectionArrowIconClick") fun setWhiteBottomDirectionArrowIconClick(click: (() -> Unit)?) { whiteBottomDirectionArrowIconClick = click }
    @JvmName("assignCalendarIconClick") fun setCalendarIconClick(click: (() -> Unit)?) { calendarIconClick = click }
    @JvmName("assignCenterText") fun setCenterText(text: String?) { centerText = text }
    @JvmName("assignCloseTextButtonClick") fun setCloseTextButtonClick(click: (() -> Unit)?) { closeTextButtonClick = click }
    /**
     * Shows the close text without touching its listener, unlike closeTextButtonClick, which also
     * installs one.
     */
    fun showCloseTextButton() = binding.gfNavigationTopCloseText.makeVisible()
    @JvmName("assignResetText") fun setResetText(text: String?) { resetText = text }
    @JvmName("assignCircleInformationClick") fun setCircleInformationClick(click: (() -> Unit)?) { circleInformationClick = click }
    @JvmName("assignStartText") fun setStartText(text: String?) { startText = text }
    @JvmName("assignDownloadClick") fun setDownloadClick(click: (() -> Unit)?) { downloadClick = click }
    @JvmName("assignMoreButtonClick") fun setMoreButtonClick(click: (() -> Unit)?) { moreButtonClick = click }
    @JvmName("assignShareClick") fun setShareClick(click: (() -> Unit)?) { shareClick = click }
    @JvmName("assignHistoryIconClick") fun setHistoryIconClick(click: (() -> Unit)?) { historyIconClick = click }
    @JvmName("assignQuestionCircleIconClick") fun setQuestionCircleIconClick(click: (() -> Unit)?) { questionCircleIconClick = click }
}
