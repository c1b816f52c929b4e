/*
 * Click listener for the terms checkboxes, chosen by index. Index 0 toggles the all-agree box and
 * copies its state to the other boxes; any other index toggles checkBox3. Both paths store the
 * resulting state in viewModel.isSubmitting.
 */
package signup.terms.async

import android.view.View
import app.databinding.CheckboxListBinding
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity

class TermCheckListener(private val binding : CheckboxListBinding, private val activity : SignUpTermActivity, private val index : Int) : View.OnClickListener {

    override fun onClick(view: View?) { when(index) {
            0   ->  { // 전체동의
                                        // checkBox2 is toggled first so the following lines read
                                        // its new state. Starting from all unchecked, checkBox2
                                        // becomes true and boxes 1, 5, 4 and 3 follow.
                                        binding.checkBox2.setChecked(!binding.checkBox2.isChecked)

                                        binding.checkBox1.setChecked(binding.checkBox2.isChecked)
                                        binding.checkBox5.setChecked(binding.checkBox2.isChecked)
                                        binding.checkBox4.setChecked(binding.checkBox2.isChecked)
                                        binding.checkBox3.setChecked(binding.checkBox2.isChecked)

                                        activity.viewModel.isSubmitting =
                                            binding.checkBox2.isChecked


                                        activity.updateAgreeButtonBackground()
                     }
            else -> {
                                        binding.checkBox3.setChecked(!binding.checkBox3.isChecked)
                                        activity.viewModel.isSubmitting =
                                            binding.checkBox3.isChecked
                                        // The all-agree box is left for the activity to reconcile.
                                        activity.syncAllCheckedState()
                    }
    }}
}
