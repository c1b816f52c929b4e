/*
 * A bar of six image buttons for picking a drawing colour, each button matching one ColorType.
 * Clicks go to listener objects built with this view and an integer. highlightColor reports the
 * chosen colour through dalnoToColorPressed and then puts the green border on its button. Only one
 * button is highlighted at a time because every call clears all six first.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageButton
import app.ui.base.BaseBindingView
import app.ui.clicks.ClickDispatcher
import app.databinding.SixButtonBarBinding
import kr.co.jaltabex.zenlevik.R
import app.listeners.MultiActionClickListener
import app.dalnoto.ColorType
import app.dalnoto.listener.WhiteBlackColorClickListener
import app.dalnoto.listener.YellowRedColorClickListener
import app.support2.CredentialHelper

class DalnoToColorSelector(context: Context, attrs: AttributeSet?) :
    BaseBindingView<SixButtonBarBinding>(context, attrs) {
        companion object {
            const val NONE = 0;
        }

    override val layoutResourceId: Int = R.layout.six_button_bar

    /**
     * Set by the owner to hear colour choices; nothing is reported while it is null. It fires
     * before the highlight moves.
     */
    var dalnoToColorPressed: ((ColorType) -> Unit)? = null

    init {
        initBinding()

        // WhiteBlack and YellowRed listeners each serve two buttons (A and D, B and C), told apart
        // only by the 0 or 1 passed with this view.
        binding.buttonA.setOnClickListener(WhiteBlackColorClickListener(this@DalnoToColorSelector, 0))
        binding.buttonB.setOnClickListener(YellowRedColorClickListener(this@DalnoToColorSelector, 0))
        binding.buttonE.setOnClickListener(MultiActionClickListener(this@DalnoToColorSelector, 3))
        binding.buttonF.setOnClickListener(ClickDispatcher(this@DalnoToColorSelector, 5))
        binding.buttonD.setOnClickListener(WhiteBlackColorClickListener(this@DalnoToColorSelector, 1))
        binding.buttonC.setOnClickListener(YellowRedColorClickListener(this@DalnoToColorSelector, 1))
    }

    fun highlightColor(type: ColorType) {
        // Colours without a button here map to null, and then neither the callback nor the
        // highlight change runs.
        val selectedButton = when (type) {
            ColorType.WHITE -> binding.buttonA
            ColorType.YELLOW -> binding.buttonB
            ColorType.RED -> binding.buttonC
            ColorType.BLACK -> binding.buttonD
            ColorType.BLUE -> binding.buttonE
            ColorType.PURPLE -> binding.buttonF
            else -> null
        }

        if (selectedButton != null) {
            dalnoToColorPressed?.invoke(type)
            setBackgroundManualMenuSelect(selectedButton)
        }
    }

    private fun setBackgroundManualMenuSelect(selectButton: ImageButton) {
        // Clearing every button before setting the border keeps exactly one highlighted; for
        // example, picking RED after WHITE leaves button A transparent and borders button C.
        binding.buttonC.setBackgroundColor(Color.TRANSPARENT)
        binding.buttonD.setBackgroundColor(Color.TRANSPARENT)
        binding.buttonE.setBackgroundColor(Color.TRANSPARENT)
        binding.buttonF.setBackgroundColor(Color.TRANSPARENT)
        binding.buttonA.setBackgroundColor(Color.TRANSPARENT)
        binding.buttonB.setBackgroundColor(Color.TRANSPARENT)

        selectButton.background =
            CredentialHelper.getDrawable(getContext(), R.drawable.border_rounded_green_size_6)
    }
}
