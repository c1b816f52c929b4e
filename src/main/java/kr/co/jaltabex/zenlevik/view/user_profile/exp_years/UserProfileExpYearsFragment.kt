/*
 * Lets the user pick years of experience on a slider and mirrors the choice into the
 * activity-scoped view model, the title text and the icon. The starting level is found by matching
 * the stored expYears value, falling back to the first ExpYearsLevel. That level is applied
 * through updateExpYears before the progress listener is set. Later progress changes are passed to
 * FragmentLambda rather than to updateExpYears directly.
 */
package kr.co.jaltabex.zenlevik.view.user_profile.exp_years

import actions.NavClickHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import arrow.ArrowCallback
import app.ui.base.BaseFragment
import callbacks.FragmentLambda
import app.databinding.SliderBindingBase2
import ui.level.ExpYearsLevel
import ui.level.LevelHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import touch.TouchCallback

class UserProfileExpYearsFragment : BaseFragment<SliderBindingBase2>() {

    override val layoutId: Int = R.layout.slider_2

    val viewModel: UserProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navigation.setArrowIconClick(ArrowCallback(this, 2))

        val levels = ExpYearsLevel.values()
        // An unmatched or null stored value yields the first ExpYearsLevel, ordinal 0.
        val defaultLevel = LevelHelper.findLevelByLabel(viewModel.expYears.value) ?: levels.first()
        val defaultOrdinal = defaultLevel.ordinal
        // maxIndex receives the number of levels, while the current value is the chosen level's
        // ordinal.
        binding.userProfileExpYearsSlider.configure(maxIndex = levels.size, currentValue = defaultOrdinal.toFloat())

        binding.userProfileExpYearsSlider.setTouching { TouchCallback(this, 11)(it) }
        // Applies the starting level once, so the title, icon and view model are set before any
        // slider interaction.
        updateExpYears(defaultOrdinal)
        binding.userProfileExpYearsSlider.setCurrProgress { FragmentLambda(this, 15)(it) }
        val navigator = (requireActivity() as UserProfileActivity).navController
        binding.valueText.setOnClickListener(NavClickHandler(10, this, navigator))
        binding.subtitleText.setOnClickListener { navigator.navigateUp() }
    }

    /**
     * The level is an ExpYearsLevel ordinal. Its label is converted to display text, and that same
     * text is both shown and stored in the view model.
     */
    fun updateExpYears(level: Int) {

        // 타이틀 텍스트 업데이트
        val title = LevelHelper.getLevelText(ExpYearsLevel.values()[level].label)
        binding.titleText.text = title
        viewModel.setExpYears(title)

        // Out-of-range levels use NONE; a level without an icon shows the default image
        (ExpYearsLevel.values().getOrNull(level) ?: ExpYearsLevel.NONE).iconRes?.let {
            binding.icon.setImageResource(it)
        } ?: binding.icon.setImageResource(R.drawable.ic_arrow_down_to_line_20_gray)
    }
}
