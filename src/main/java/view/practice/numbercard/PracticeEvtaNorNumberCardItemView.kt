/*
 * A card view that inflates its binding on creation, sends its own clicks through a
 * DispatchClickListener with tag 9, and can switch to a highlighted look whose title color follows
 * its severity.
 */
package view.practice.numbercard

import android.content.Context
import android.util.AttributeSet
import app.click.DispatchClickListener
import app.databinding.TrapezoidCardBinding
import app.view2.makeInvisible
import app.ui.base.BaseBindingView
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

class PracticeEvtaNorNumberCardItemView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<TrapezoidCardBinding>(context, attrs) {
    var severity: GFESolleVelSeverity? = null
    var highlighted = false

    override val layoutResourceId: Int = 2131558796

    object NoOpAction : () -> Unit {
        override operator fun invoke() {}
    }

    /**
     * Starts as the shared do-nothing action.
     */
    var onPressed: () -> Unit = NoOpAction

    init {
        initBinding()
        setOnClickListener(DispatchClickListener(this, 9))
    }

    fun highlight() {
        highlighted = true
        // WRONG, BEST and NOT_BAD each map to a fixed color resource; a null or any other severity
        // gives a transparent title.
        val textColor = when (this.severity) {
            GFESolleVelSeverity.WRONG -> 2131100495
            GFESolleVelSeverity.BEST -> 2131100501
            GFESolleVelSeverity.NOT_BAD -> 2131100599
            else -> android.R.color.transparent
        }
        binding.titleText.setTextColor(this.resources.getColor(textColor, null))
        binding.rootLayout.isSelected = true
        binding.accentView.makeInvisible()
    }
}
