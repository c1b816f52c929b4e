/*
 * Bottom sheet with a number picker over the last 101 years in ascending order. It reports the
 * chosen year through onYearSelected when the button is pressed. The picker value is treated as a
 * one-based position in the year list, both when it is set up and when it is read back.
 */
package app.nickname

import android.view.View
import app.locale.LocaleHelper
import app.sheet.ButtonType
import app.sheet.DefaultButtonSheet
import app.time.DateFormatter
import com.shawnlin.numberpicker.NumberPicker
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.R

class YearPickerDialog : DefaultButtonSheet() {

    private val titleId = R.string.training_string_select_birth_description
    var selectedYear: Int = -1

    // 선택 리스너
    var onYearSelected: (Int) -> Unit = {}

    override fun getTitleResId() :Int?= null
    override fun getMessageResId() = titleId

    override val contentView: View by lazy {
        View.inflate(context, R.layout.dialog_zenlevik_year_picker_sheet, null)
    }

    override fun setupContent() {
        val numberPicker = contentView.findViewById<NumberPicker>(R.id.numberPicker)
        val notoSans = LocaleHelper.applyLocale(ZenleVikApp.context).resources.getFont(R.font.notosans_medium)

        val years = mutableListOf<String>()

        // The year is the first four characters of the formatted current date, so the formatter's
        // output must start with a four-digit year.
        val currentYear = DateFormatter.formatEpochAsDate(System.currentTimeMillis() / 1000).substring(0, 4).toInt()

        (currentYear downTo currentYear - 100).forEach { years.add(it.toString()) }
        // After the reverse, years runs from currentYear - 100 up to currentYear, which is 101
        // entries.
        years.reverse()

        numberPicker.apply {
            displayedValues = years.toTypedArray()
            // With 101 entries maxValue is 101, and value - 1 indexes years.
            maxValue = years.toTypedArray().size
            value = if (selectedYear != -1 && selectedYear != 0) {
                // A stored year maps to its list index plus one. A year of -1 or 0 means none is
                // stored and picks the middle: 101 / 2 = 50, which is years[49].
                years.indexOf(selectedYear.toString()) + 1
            } else {
                displayedValues.size / 2
            }
            typeface = notoSans
            setSelectedTypeface(notoSans)
        }

        // 버튼 선택 상태 및 클릭 리스너
        when (getButtonType()) {
            // The primary or the secondary button is marked selected, depending on the button
            // type. Other types skip this.
            ButtonType.DEFAULT -> baseBottomSheetDataBinding.primaryButton
            ButtonType.TEXT_FIELD -> baseBottomSheetDataBinding.secondaryButton
            else -> null
        }?.apply {
            setIsSelected(true)
        }

        setButtonClickListener {
            // Subtracting one turns the picker's one-based value into a list index.
            onYearSelected(years[numberPicker.value - 1].toInt())
        }
    }
}
