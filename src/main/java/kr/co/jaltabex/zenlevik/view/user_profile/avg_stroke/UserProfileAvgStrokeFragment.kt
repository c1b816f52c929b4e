/*
 * Shows a slider for picking an average-score band and keeps the slider, the title text, the
 * activity-scoped UserProfileViewModel and the icon's scale in step. onViewCreated parses the
 * stored avgStroke value into an AvgStrokeLevel, or takes the first level, and places the slider
 * at that ordinal. It then applies the level once through updateAvgStroke, before the progress
 * listener is attached. After that, every progress change goes through the same method.
 */
package kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke

import actions.FragmentCallback
import actions.NavClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.level.AvgStrokeLevel
import app.level.LevelLabels
import app.ui.base.BaseFragment
import callbacks.FragmentLambda
import app.databinding.SliderBindingBase
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity

class UserProfileAvgStrokeFragment : BaseFragment<SliderBindingBase>() {

    override val layoutId: Int = R.layout.slider

    /**
     * Scoped to the hosting activity, so the other profile fragments share this same instance.
     */
    val viewModel: UserProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navigation.setArrowIconClick(FragmentCallback(this, 27))

        val levels = AvgStrokeLevel.values()
        // A null parse result, whether from a missing or an unmatched stored value, falls back to
        // the first level, ordinal 0.
        val defaultLevel = LevelLabels.parseLevel(viewModel.avgStroke.value) ?: levels.first()
        binding.userProfileAvgStrokeSlider.configure(maxIndex = levels.size, currentValue = defaultLevel.ordinal.toFloat())

        binding.userProfileAvgStrokeSlider.setTouching { FragmentLambda(this, 13)(it) }
        // Called directly because the progress listener is attached only on the next line, so the
        // initial title, view model value and icon scale would otherwise stay unset.
        updateAvgStroke(defaultLevel.ordinal)
        // toInt truncates the slider's float progress, so 3.8 becomes level 3.
        binding.userProfileAvgStrokeSlider.setCurrProgress { updateAvgStroke(it.toInt()) }
        val navigator = (requireActivity() as UserProfileActivity).navController
        binding.valueText.setOnClickListener(NavClickListener(11, this, navigator))
        binding.subtitleText.setOnClickListener { navigator.navigateUp() }
    }

    /**
     * The level indexes a seven-entry label list, so it must lie in 0..6. Any other value throws
     * IndexOutOfBoundsException.
     */
    fun updateAvgStroke(level: Int) {
        @Suppress("UNUSED_VARIABLE")
        val context = ZenleVikApp.context
        val labels = listOf(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_over_100, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_91_100, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_81_90, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_71_80, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_61_70, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_51_60, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.score_under_50, null),
        )

        // 타이틀 텍스트 업데이트
        binding.titleText.text = labels[level]
        viewModel.setAvgStroke(labels[level])

        // 아이콘 비율 업데이트
        labels.size.let {
            // The scale grows linearly with the level: level 0 gives 1/7 ≈ 0.14 and level 6 gives
            // 7/7 = 1.0.
            val scale = (level + 1).toFloat() / it
            binding.icon.run {
                scaleX = scale
                scaleY = scale
            }
        }
    }
}
