/*
 * Offers a two-tab choice between right-handed and left-handed and sets the starting state from
 * the activity-scoped view model. The stored handedId is copied into a Ref.ObjectRef that both tab
 * click handlers receive, so they share one mutable holder for the selected hand. The initial
 * branch selects the matching tab and, for left-handed, mirrors the icon.
 */
package kr.co.jaltabex.zenlevik.view.user_profile.hand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import back.BackCallback
import app.ui.base.BaseFragment
import choice.HandChoiceCallback
import click.FragmentClickListener
import app.databinding.SegmentBinding2
import app.databinding.SegmentedTabBinding
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import app.tab2.GFTabComponent as TabComponent
import selection.HandSelectCallback

class UserProfileHandFragment : BaseFragment<SegmentBinding2>() {

    override val layoutId: Int = R.layout.segment_2

    val viewModel: UserProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navigation.setArrowIconClick(BackCallback(this, 6))

        // Selected hand, shared with the tab callbacks
        val selectedHand = Ref.ObjectRef<GFEHandedId?>()
        // Copied once here; later changes to the view model's handedId are not observed by this
        // holder.
        selectedHand.element = viewModel.handedId.value

        // 좌우 스테이트 탭 설정
        val rightHandedTab = getString(R.string.right_handed).let { tabName ->
            TabComponent(title = tabName, onClickListener = HandSelectCallback(5, this, selectedHand))
        }
        val leftHandedTab = getString(R.string.left_handed).let { tabName ->
            TabComponent(title = tabName, onClickListener = HandChoiceCallback(4, this, selectedHand))
        }
        // This order fixes the tab indices: right is 0 and left is 1, which is what the indexOf
        // calls below return.
        val tabs = arrayOf(rightHandedTab, leftHandedTab)
        binding.segmented.setSegmentButtons(*tabs)

        // 기본 값 적용
        when (selectedHand.element) {
            GFEHandedId.RIGHT_HANDED -> {
                binding.icon.rotationY = 0f
                val rightIndex = tabs.indexOf(rightHandedTab)
                (binding.segmented.binding as SegmentedTabBinding).tabLayout.select(rightIndex)
            }

            GFEHandedId.LEFT_HANDED -> {
                // Rotating 180° about the Y axis mirrors the icon, so one drawable serves both
                // hands.
                binding.icon.rotationY = 180f
                val leftIndex = tabs.indexOf(leftHandedTab)
                (binding.segmented.binding as SegmentedTabBinding).tabLayout.select(leftIndex)
            }

            else -> {
                binding.icon.rotationY = 0f
                val rightIndex = tabs.indexOf(rightHandedTab)
                (binding.segmented.binding as SegmentedTabBinding).tabLayout.select(rightIndex)
            }
        }
        binding.label.setOnClickListener(FragmentClickListener(this, 0))
    }
}
