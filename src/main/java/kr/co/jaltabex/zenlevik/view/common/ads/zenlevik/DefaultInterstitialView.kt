/*
 * Shows the two_panel_nav layout with a close icon and a tappable panel. Taps go to callbacks the
 * host supplies through setCallbacks. Until that call, the callbacks are empty and no listeners
 * are attached.
 */
package kr.co.jaltabex.zenlevik.view.common.ads.zenlevik

import app.databinding.CardItemBaseBinding
import app.databinding.TwoPanelNavBinding
import app.ui.base.BaseBindingView
import android.content.Context
import android.util.AttributeSet
import app.view2.tintIcon
import kr.co.jaltabex.zenlevik.R

class DefaultInterstitialView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<TwoPanelNavBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.two_panel_nav
    var onCloseClick: () -> Unit = {}
    var onAdvancedPlan: () -> Unit = {}

    init {
        initView()
    }

    fun setCallbacks(
        onClose: () -> Unit,
        onAdvancedPlan: () -> Unit,
    ) {
        onCloseClick = onClose
        this.onAdvancedPlan = onAdvancedPlan

        binding.navTop.apply {
            // The cast throws ClassCastException if this binding is not a CardItemBaseBinding.
            val gfNavTopBinding = binding as CardItemBaseBinding

            gfNavTopBinding.gfNavigationTopXMarkBlack.tintIcon(R.color.colorTextDark)

            setXMarkBlackIconClick {
                // The lambda reads onCloseClick when the icon is tapped, so a later reassignment
                // of the property changes what runs.
                onCloseClick.invoke()
            }
        }

        binding.layoutA.setOnClickListener {
            this.onAdvancedPlan.invoke()
        }

        binding.layoutB.setOnClickListener {

        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
