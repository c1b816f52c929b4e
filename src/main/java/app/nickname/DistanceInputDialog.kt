/*
 * Bottom sheet for entering a yard and a meter distance that share one unit toggle. setupContent
 * fills both fields from yards and meters, where -1 shows as empty, and labels both with the
 * localized unit name. It wires the unit rows so that switching the unit runs convertValues and
 * then updateUnitButtons. The confirm button parses both fields, passes null for an empty one, and
 * hands both values with the current unit to onConfirm. yards, meters and unit must be set before
 * setupContent runs.
 */
package app.nickname

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.sheet.TextFieldSheet
import app.userinfo.coroutine.DistanceSelectHandler
import distance.DistanceUnitCodes
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kotlin.math.roundToInt
import kr.co.jaltabex.zenlevik.R

/**
 * 거리 입력 Dialog
 */
class DistanceInputDialog : TextFieldSheet() {

    // 다이얼로그 정보 필드
    private val titleId = R.string.save_swing_manual_item_setting_distances
    /**
     * Invoked only from the confirm button with the parsed yard value, meter value and unit.
     * Nothing is sent while it is null.
     */
    var onConfirm: DistanceSelectHandler? = null

    // 현재 저장된 거리 정보
    var yards = -1
    /**
     * -1 means no stored value and is shown as an empty field.
     */
    var meters = -1
    /**
     * Only "yard" is tested by name. Any other value counts as meters for the toggle and for
     * conversion.
     */
    var unit = ""

    override val contentView: View by lazy {
        View.inflate(context, R.layout.dialog_zenlevik_user_custom_distance, null)
    }

    override fun getTitleResId() = null

    override fun getMessageResId() = titleId

    override fun setupContent() {
        // 뷰 초기화
        val distanceYardEditText: EditText = contentView.findViewById(R.id.et_distance_yard)
        val distanceMeterEditText: EditText = contentView.findViewById(R.id.et_distance_meter)

        // 하단 버튼 Text
        val confirmButtonText = R.string.common_confirm
        setButtonTitle(confirmButtonText)

        // 하단 버튼 리스너
        setButtonClickListener {
            // The text is read at tap time, so typed edits and earlier conversions are included.
            // Empty text becomes null, not 0.
            val yards = distanceYardEditText.text.toString()
                .let { if (it.isEmpty()) null else it.toInt() }
            val meters = distanceMeterEditText.text.toString()
                .let { if (it.isEmpty()) null else it.toInt() }
            onConfirm?.invoke(yards, meters, unit)
        }

        // EditText 초기화 설정
        val localizedUnit = getString(DistanceUnitCodes.getDistanceUnit(unit).labelResId)

        // Both fields start from the stored numbers, and both labels show the same unit text.
        contentView.findViewById<EditText>(R.id.et_distance_yard).apply {
            setText(if (yards == -1) "" else yards.toString())
        }
        contentView.findViewById<GFTextView>(R.id.tv_yard).apply {
            text = localizedUnit
        }
        contentView.findViewById<EditText>(R.id.et_distance_meter).apply {
            setText(if (meters == -1) "" else meters.toString())
        }
        contentView.findViewById<GFTextView>(R.id.tv_meter).apply {
            text = localizedUnit
        }

        // 버튼 초기화
        contentView.findViewById<ConstraintLayout>(R.id.cl_unit_yard)
            .setOnClickListener {
                // Tapping the unit that is already active returns early, so the values are not
                // converted twice.
                if (unit == "yard") return@setOnClickListener
                unit = "yard"
                convertValues()
                updateUnitButtons()
            }
        contentView.findViewById<ConstraintLayout>(R.id.cl_unit_meter)
            .setOnClickListener {
                if (unit != "yard") return@setOnClickListener
                // Any unit other than yard counts as meters already, so this tap is ignored unless
                // the unit is currently yard.
                unit = DistanceUnitCodes.DistanceUnit.METER.code
                convertValues()
                updateUnitButtons()
            }
        // Sets the initial check marks from unit before any tap.
        updateUnitButtons()
    }


    // === 유틸리티 === //

    /*
        거리별 단위 버튼의 상태 변경
     */
    fun updateUnitButtons() {
        // Exactly one of the two rows is selected and shows the active check icon.
        val isYard = unit == "yard"

        contentView.findViewById<ConstraintLayout>(R.id.cl_unit_yard).apply { isSelected = isYard }
        contentView.findViewById<ImageView>(R.id.iv_unit_yard)
            .setImageResource(if (isYard) R.drawable.check_circle_active else R.drawable.check_circle_default)
        contentView.findViewById<ConstraintLayout>(R.id.cl_unit_meter).apply { isSelected = !isYard }
        contentView.findViewById<ImageView>(R.id.iv_unit_meter)
            .setImageResource(if (!isYard) R.drawable.check_circle_active else R.drawable.check_circle_default)
    }

    /*
        단위가 바뀌었을 때 화면에 입력된 값을 새 단위로 변환 (최대 999)
     */
    fun convertValues() {
        val distanceYardEditText: EditText = contentView.findViewById(R.id.et_distance_yard)
        val distanceMeterEditText: EditText = contentView.findViewById(R.id.et_distance_meter)
        // The label is built after unit has changed, so it names the new unit.
        val localizedUnit = getString(DistanceUnitCodes.getDistanceUnit(unit).labelResId)

        val yards = distanceYardEditText.text.toString()
            .let { if (it.isEmpty()) null else it.toInt() }
        val meter = distanceMeterEditText.text.toString()
            .let { if (it.isEmpty()) null else it.toInt() }

        // 입력된 두 값을 새 단위로 변환
        val values : Pair<Int?, Int?> = if (unit == "yard") {
            // Switching to yard multiplies by 1.093613, so 100 becomes 109. Results are capped at
            // 999, so 950 becomes 1039 and then 999. Both fields use the same factor because both
            // are shown in one unit.
            val newYard = yards.let { if (it == null) null else 1.093613f.times(it).roundToInt()
                .let { if (it > 999) 999 else it } }
            val newMeter = meter.let { if (it == null) null else 1.093613f.times(it).roundToInt()
                .let { if (it > 999) 999 else it } }
            Pair(newYard, newMeter)
        } else {
            // Otherwise each value is multiplied by 0.9144, so 100 becomes 91.
            val newYard = yards.let { if (it == null) null else 0.9144f.times(it).roundToInt()
                .let { if (it > 999) 999 else it } }
            val newMeter = meter.let { if (it == null) null else 0.9144f.times(it).roundToInt()
                .let { if (it > 999) 999 else it } }
            Pair(newYard, newMeter)
        }

        // A null result writes empty text, so a field that was empty stays empty.
        distanceYardEditText.apply {
            setText(if (values.first == null) {
                ""
            } else {
                values.first.toString()
            })
        }
        distanceMeterEditText.apply {
            setText(if (values.second == null) {
                ""
            } else {
                values.second.toString()
            })
        }

        // Both labels are refreshed to the new unit.
        contentView.findViewById<GFTextView>(R.id.tv_yard).apply {
            text = localizedUnit
        }
        contentView.findViewById<GFTextView>(R.id.tv_meter).apply {
            text = localizedUnit
        }
    }
}
