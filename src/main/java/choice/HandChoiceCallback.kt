package choice

import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment

/**
 * The hand step's left-hand tab ([kind] 4; the right-hand tab is HandSelectCallback 5): the icon is
 * mirrored, the shared choice set and the view model told.
 */
class HandChoiceCallback(
    val kind: Int,
    private val fragment: UserProfileHandFragment,
    private val selectedHand: Ref.ObjectRef<GFEHandedId?>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.icon.rotationY = 180f
        selectedHand.element = GFEHandedId.LEFT_HANDED
        fragment.viewModel.updateHand(GFEHandedId.LEFT_HANDED)
    }
}
