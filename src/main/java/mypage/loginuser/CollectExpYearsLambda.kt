/*
 * Collects idTextFlow from the login user view model and puts each emitted string into infoText1
 * on the fragment's binding.
 */
package mypage.loginuser

import kotlinx.coroutines.flow.collect

internal class CollectExpYearsLambda(private val fragment: MyPageLoginUserFragment) {

    suspend operator fun invoke() {
        val collect = fragment.loginUserViewModelLazy.value.idTextFlow.collect {
            // 경력 연수 출력
            fragment.binding!!.apply {
                infoText1.text = it
            }
        }
    }
}
