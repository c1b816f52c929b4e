/*
 * Fragment for the abstract_card layout that holds a view model scoped to the host activity. It
 * therefore reads and writes the same MyPageMainEventViewModel instance as any other fragment of
 * that activity that uses the same delegate.
 */
package app.fragment.shared

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.databinding.AbstractCardBinding
import kr.co.jaltabex.zenlevik.R
import mypage.events.MyPageMainEventViewModel

class ActivityViewModelFragment: BaseFragment<AbstractCardBinding>() {

    override val layoutId = R.layout.abstract_card

    // 1. Activity 범위 ViewModel 가져오기
    // requireActivity()가 소유자가 되므로, 이 상태는 Activity 전체에서 공유됨
    val viewModel by activityViewModels<MyPageMainEventViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.setOnClickListener {

        }

    }

}
