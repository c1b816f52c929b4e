/*
 * A toolbar of six image buttons for picking a drawing shape, one for each ShapeType from ANGLE to
 * FREE. Button clicks are handed to listener objects built with this view and an integer.
 * highlightMenu reports the shape through menuSelectedListener and moves the green border onto the
 * matching button. The highlight is exclusive: each call resets all six backgrounds to transparent
 * before bordering one.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu

import app.dalnoto.listener.LineCircleShapeClickListener
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageButton
import app.ui.base.BaseBindingView
import app.databinding.ToolbarButtonsBinding
import kr.co.jaltabex.zenlevik.R
import app.listener.ClickRouter
import app.dalnoto.ShapeType
import app.action.ActionClickListener2
import app.dalnoto.listener.ArrowRectShapeClickListener
import app.support2.CredentialHelper

class DalnoToMenuSelector(context: Context, attrs: AttributeSet?) :
    BaseBindingView<ToolbarButtonsBinding>(context, attrs) {
        companion object {
            const val NONE = 0;
        }

    override val layoutResourceId: Int = R.layout.toolbar_buttons
    /**
     * Called with the chosen shape on each highlightMenu call that finds a button; while it is
     * null, nobody is notified.
     */
    var menuSelectedListener: ((ShapeType) -> Unit)? = null


    init {
        initBinding()

        binding.firstButton.setOnClickListener(ActionClickListener2(this@DalnoToMenuSelector, 3))
        // ArrowRect and LineCircle listeners are each shared by two buttons (second and fourth,
        // third and fifth), which differ only in the integer passed.
        binding.secondButton.setOnClickListener(ArrowRectShapeClickListener(this@DalnoToMenuSelector, 0))
        binding.sixthButton.setOnClickListener(ClickRouter(this@DalnoToMenuSelector, 3))
        binding.fifthButton.setOnClickListener(LineCircleShapeClickListener(this@DalnoToMenuSelector, 3))
        binding.thirdButton.setOnClickListener(LineCircleShapeClickListener(this@DalnoToMenuSelector, 0))
        binding.fourthButton.setOnClickListener(ArrowRectShapeClickListener(this@DalnoToMenuSelector, 1))
    }

    fun highlightMenu(shape: ShapeType) {
        // Shapes outside these six yield null, so the call does nothing: no callback and no
        // highlight change.
        val selectButton: ImageButton? = when (shape) {
            ShapeType.ANGLE -> binding.firstButton
            ShapeType.ARROW -> binding.secondButton
            ShapeType.LINE -> binding.thirdButton
            ShapeType.RECT -> binding.fourthButton
            ShapeType.CIRCLE -> binding.fifthButton
            ShapeType.FREE -> binding.sixthButton
            else -> null
        }

        if (selectButton != null) {
            // The listener runs before the border moves, so it sees the new shape while the old
            // button is still highlighted.
            menuSelectedListener?.invoke(shape)
            setBackgroundManualMenuSelect(selectButton = selectButton)
        }
    }

    private fun setBackgroundManualMenuSelect(selectButton: ImageButton) {
        binding.firstButton.setBackgroundColor(Color.TRANSPARENT);
        binding.secondButton.setBackgroundColor(Color.TRANSPARENT);
        binding.sixthButton.setBackgroundColor(Color.TRANSPARENT);
        binding.fifthButton.setBackgroundColor(Color.TRANSPARENT);
        binding.thirdButton.setBackgroundColor(Color.TRANSPARENT);
        binding.fourthButton.setBackgroundColor(Color.TRANSPARENT);
        selectButton.setBackground(
            CredentialHelper.getDrawable(
                getContext(),
                R.drawable.border_rounded_green_size_6
            )
        );
    }
}
