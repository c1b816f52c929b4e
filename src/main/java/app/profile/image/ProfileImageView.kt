/*
 * An image view whose picture is chosen from state and its active flag, with clicks forwarded to
 * onClicked.
 */
package app.profile.image

import android.content.Context
import android.util.AttributeSet

import app.ui.base.BaseBindingView
import app.databinding.TwoViewImageBaseBinding
import app.pro.model.ProProfileImage
import app.ui.helpers.safeImageLoadFromResource

class ProfileImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : BaseBindingView<TwoViewImageBaseBinding>(context, attrs) {
    var active: Boolean = false
        private set
    var state: ProProfileImage = ProProfileImage()
    var onClicked: () -> Unit = {}
    override val layoutResourceId: Int = 2131558804

    init {
        initBinding()
        // onClicked is read at click time, so reassigning it later still takes effect.
        setOnClickListener { onClicked.invoke() }
    }

    fun setActiveState(active: Boolean) {
        this.active = active
        // Each of the four flag combinations picks one URL; state must be set before this call,
        // since it is read only here.
        val url = when {
            active && state.isCurrentMainPro -> state.selectedCurrentProImageUrl
            active && !state.isCurrentMainPro -> state.selectedProImageUrl
            !active && state.isCurrentMainPro -> state.currentProImageUrl
            !active && !state.isCurrentMainPro -> state.basicProImageUrl
            else -> error(Unit)
        }
        binding.proProfileImageView.safeImageLoadFromResource(url)
    }
}
