/*
 * Provides a filter panel where the user picks a club type, a pose direction, and either all dates
 * or a start/end date range. Tapping apply reports the choices through onFilter. The choices live
 * in clubType, poseDirection, startTime and endTime, with times in epoch-second values from
 * DateFormatter. rangeDirty chooses whether date picker changes go to the start or the end value.
 * closeButton's selected flag holds the date mode, where selected means all dates. setDateRange
 * seeds the times and picks the mode, while applyDateMode swaps the labels and the picker's
 * visibility for that mode.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import app.ui.base.BaseBindingView
import app.databinding.DatePickerDialogBinding
import app.locale.LocaleHelper
import app.time.DateFormatter
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

class QuasaVexFilterView(
    context: Context,
    attr: AttributeSet?,
) : BaseBindingView<DatePickerDialogBinding>(context, attr) {

    override val layoutResourceId = R.layout.date_picker_dialog

    /**
     * Defaults to a no-op, so the back arrow and backdrop taps do nothing until it is assigned.
     */
    var onCancel: (() -> Unit) = {}
    private var poseDirection: GFEPoseDirection = GFEPoseDirection.NONE
    private var clubType: GFEClubType = GFEClubType.NONE
    /**
     * When this is null, the apply tap does nothing.
     */
    var onFilter: ((GFEPoseDirection, GFEClubType, Long, Long) -> Unit)? = null
    val filterListener get() = onFilter
    val direction get() = poseDirection
    val club get() = clubType
    /**
     * When false, picker changes write startTime and the start label; when true, they write
     * endTime and the end label.
     */
    var rangeDirty = false
    val isRangeDirty get() = rangeDirty
    /**
     * Both times stay 0 until setDateRange runs or the picker changes; setDateRange replaces a 0
     * with the picker's current date.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L

    init {
        // initBinding must run first, because every setup step reads binding.
        initBinding()
        setupTopNav()
        setupClubSelection()
        setupPoseSelection()
        setupDateInput()
        setupActions()
    }

    private fun setupTopNav() {
        val nav = binding.navigation
        nav.setCenterText(nav.context.getString(R.string.swing_list_filter_title))
        nav.setArrowIconClick { onCancel.invoke() }
    }

    private fun setupClubSelection() {
        val clubBtnTitle = binding.labelText
        val clubBtnDriver = binding.dateText
        val clubBtnUtility = binding.subtitleText

        // labelText maps to IRON, dateText to DRIVER and subtitleText to NONE.
        clubBtnTitle.setOnClickListener { selectClub(GFEClubType.IRON) }

        clubBtnDriver.setOnClickListener { selectClub(GFEClubType.DRIVER) }

        clubBtnUtility.setOnClickListener { selectClub(GFEClubType.NONE) }
    }

    private fun setupPoseSelection() {
        val poseBtnHint = binding.hintText // Front
        val poseBtnText = binding.actionText // Side
        val poseBtnTip = binding.valueText2 // No
        poseBtnHint.setOnClickListener { selectDirection(GFEPoseDirection.FRONT) }
        poseBtnText.setOnClickListener { selectDirection(GFEPoseDirection.SIDE) }
        poseBtnTip.setOnClickListener { selectDirection(GFEPoseDirection.NONE) }
    }

    private fun setupDateInput() {
        val dropdown = binding.dateDropdown
        // Toggles the mode: if all dates is shown it switches to range mode, otherwise it switches
        // to all dates.
        dropdown.setOnClickListener {
            if (binding.closeButton.isSelected) {
                applyDateMode(allOrRange = false)
            } else {
                applyDateMode(allOrRange = true)
            }
        }
        val picker = binding.datePicker
        // Seeds both labels with the picker's starting date.
        showDate(picker.year, picker.month + 1, picker.dayOfMonth)
        // DatePicker months are zero-based, so month 0 becomes 1, padded to "01" for display.
        picker.setOnDateChangedListener { _, year, month, dayOfMonth ->
            val fullDate = DateFormatter.buildDateTimeString(
                year.toString(), (month + 1).toString(), dayOfMonth.toString()
            )
            val formatted = formatDateText("$year.${padMonth(month + 1)}.${padDay(dayOfMonth)}")
            if (rangeDirty) {
                endTime = DateFormatter.toEpochSeconds(fullDate)
                binding.endDateText.text = "${context.getString(R.string.swing_list_range_end)}\n${formatted}"
            } else {
                startTime = DateFormatter.toEpochSeconds(fullDate)
                binding.valueText1.text = "${context.getString(R.string.swing_list_range_start)}\n${formatted}"
            }
        }

        val startDateText = binding.valueText1
        // Switches to editing the start. showDate puts the picker's date in both labels, and
        // showFormattedDate then selects the start label; the stored times only change when the
        // picker changes.
        startDateText.setOnClickListener {
            rangeDirty = false
            showDate(
                picker.year,
                picker.month + 1,
                picker.dayOfMonth
            )
            showFormattedDate(
                picker.year.toString(),
                padMonth(picker.month + 1),
                padDay(picker.dayOfMonth)
            )
        }
        val endDateText = binding.endDateText
        // Only switches the target to the end; the labels and times stay as they are.
        endDateText.setOnClickListener {
            rangeDirty = true
            binding.valueText1.isSelected = false
            endDateText.isSelected = true
        }
    }

    /**
     * Also resets the target to the start and selects the start label, but rewrites only the end
     * label's text.
     */
    fun showFormattedDate(year: String, month: String, day: String) {
        rangeDirty = false
        binding.valueText1.isSelected = true
        binding.endDateText.isSelected = false
        val text = formatDateText("$year.$month.$day")
        binding.endDateText.setText("${context.getString(R.string.swing_list_range_end)}\n${text}")
        binding.separator.setBackgroundResource(R.drawable.filter_month_border_80)
    }

    private fun setupActions() {
        binding.applyButton.setOnClickListener {
            // The current times are passed in either date mode; they are not cleared when all
            // dates is chosen.
            onFilter?.invoke(
                poseDirection,
                clubType,
                startTime,
                endTime
            )
        }
        // The empty listener makes the title consume taps, so they do not reach the container,
        // whose tap cancels.
        binding.titleText.setOnClickListener { }
        binding.container.setOnClickListener { onCancel.invoke() }
    }

    fun selectClub(type: GFEClubType) {
        clubType = type
        // The tint reflects only the most recent club or direction choice, so choosing NONE for
        // one resets it even while the other is set.
        applyTint(type != GFEClubType.NONE)
        binding.labelText.isSelected = type == GFEClubType.IRON
        binding.dateText.isSelected = type == GFEClubType.DRIVER
        binding.subtitleText.isSelected = type == GFEClubType.NONE
    }

    fun selectDirection(dir: GFEPoseDirection) {
        poseDirection = dir
        applyTint(dir != GFEPoseDirection.NONE)
        binding.hintText.isSelected = dir == GFEPoseDirection.FRONT
        binding.actionText.isSelected = dir == GFEPoseDirection.SIDE
        binding.valueText2.isSelected = dir == GFEPoseDirection.NONE
    }

    fun applyTint(isSelected: Boolean) {
        binding.actionButton.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.primary_100 else R.color.dark_100,
                )
            )
    }

    /**
     * true switches to all dates: the labels go back to plain titles and are disabled, and the
     * picker is hidden. false switches to range mode: the picker is shown and the labels show the
     * stored startTime and endTime.
     */
    fun applyDateMode(allOrRange: Boolean) {
        binding.closeButton.isSelected = allOrRange
        val allMode = binding.closeButton.isSelected
        // The date mode button's word names the mode a tap turns to.
        findViewById<TextView>(R.id.date_mode_word).setText(if (allMode) R.string.swing_list_filter_date_range else R.string.swing_list_filter_all_dates)
        binding.apply {
            if (allMode) {
                showDate(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)

                // In all-dates mode, the texts written here are replaced just below; the lasting
                // effects are rangeDirty = false and the separator background.
                showFormattedDate(
                    datePicker.year.toString(),
                    padMonth(datePicker.month + 1),
                    padDay(datePicker.dayOfMonth)
                )
                valueText1.isSelected = false
                valueText1.isEnabled = false
                valueText1.setText(R.string.swing_list_range_start)
                endDateText.isEnabled = false
                endDateText.isSelected = false
                endDateText.setText(R.string.swing_list_range_end)

                separator.visibility = View.INVISIBLE
                datePicker.visibility = View.GONE
                divider.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                startDateText.visibility = View.VISIBLE
            } else {
                valueText1.isEnabled = true
                valueText1.isSelected = true
                endDateText.isEnabled = true
                separator.visibility = View.VISIBLE
                datePicker.visibility = View.VISIBLE

                // Dashes become dots so the text matches the yyyy.MM.dd pattern that
                // formatDateText parses; text that does not parse leaves an empty date line.
                val formattedStart = formatDateText(DateFormatter.formatEpochAsDate(startTime).replace('-', '.'))
                valueText1.text = "${context.getString(R.string.swing_list_range_start)}\n${formattedStart}"
                val formattedEnd = formatDateText(DateFormatter.formatEpochAsDate(endTime).replace('-', '.'))
                endDateText.text = "${context.getString(R.string.swing_list_range_end)}\n${formattedEnd}"

                divider.visibility = View.GONE
                icon.visibility = View.GONE
                startDateText.visibility = View.GONE

                // 두 텍스트뷰가 서로 높이를 맞추도록 리스너 추가
                endDateText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (valueText1.height != 0 && endDateText.height != 0) {
                            // 더 큰 높이로 맞추기
                            val maxHeight = maxOf(valueText1.height, endDateText.height)
                            valueText1.layoutParams.height = maxHeight
                            valueText1.requestLayout()
                            endDateText.layoutParams.height = maxHeight
                            endDateText.requestLayout()
                            endDateText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Stores the given epochs and treats 0 as unset, filling it with the picker's current date.
     */
    fun setDateRange(startEpoch: Long, endEpoch: Long) {
        startTime = startEpoch
        endTime = endEpoch
        rangeDirty = false
        binding.valueText1.isSelected = true
        val picker = binding.datePicker
        showDate(picker.year, picker.month + 1, picker.dayOfMonth)
        val fullStart = DateFormatter.buildDateTimeString(
            picker.year.toString(),
            (picker.month + 1).toString(),
            picker.dayOfMonth.toString()
        )
        if (startTime == 0L) {
            startTime = DateFormatter.toEpochSeconds(fullStart)
        }
        if (endTime == 0L) {
            endTime = DateFormatter.toEpochSeconds(fullStart)
        }
        binding.separator.setBackgroundResource(R.drawable.filter_month_border_80)

        // Uses the original arguments, not the filled-in fields. (0, 0) opens all dates, while any
        // nonzero value opens range mode, with a 0 end becoming the picker's date.
        applyDateMode(startEpoch == 0L && endEpoch == 0L)
    }

    /**
     * Writes the same date into both the start and end labels.
     */
    fun showDate(year: Int, month: Int, day: Int) {
        val dateString = "$year.${padMonth(month)}.${padDay(day)}"
        val formattedText = formatDateText(dateString)

        val start_date_text = context.getString(R.string.swing_list_range_start)
        binding.valueText1.text = "$start_date_text\n$formattedText"
        val end_date_text = context.getString(R.string.swing_list_range_end)
        binding.endDateText.text = "$end_date_text\n$formattedText"
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * 3 becomes "03", while 12 stays "12"; padDay works the same way.
         */
        fun padMonth(month: Int): String {
            return if (month < 10) "0${month}" else month.toString()
        }

        fun padDay(day: Int): String {
            return if (day < 10) "0${day}" else day.toString()
        }

        /**
         * Parses yyyy.MM.dd text with the default locale. Korean output keeps the same pattern,
         * while any other language puts a short month name first. Any parse failure returns an
         * empty string.
         */
        fun formatDateText(dateText: String): String {
            return try {
                val locale = Locale.getDefault()

                // 1. "yyyy.MM.dd" 패턴으로 파싱
                val inputPattern = "yyyy.MM.dd"
                val inputFormat = SimpleDateFormat(inputPattern, locale)
                val date = inputFormat.parse(dateText)

                // 2. 한국어면 입력과 같은 패턴, 아니면 영문 월 표기 패턴
                val isKo = LocaleHelper.isKorean()
                val outputPattern = if (isKo) inputPattern else "MMM dd, yyyy"

                // 3. 파싱한 날짜를 출력 패턴으로 변환
                val outputFormat = SimpleDateFormat(outputPattern, locale)
                date?.let { outputFormat.format(it) } ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }
}
