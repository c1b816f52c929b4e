/*
 * Collects nameTextFlow from the login user view model and writes each emitted string into the
 * binding's titleText, suspending until the flow completes.
 */
package mypage.loginuser

import kotlinx.coroutines.flow.collect

internal class CollectAvgHitsLambda(
    private val fragment: MyPageLoginUserFragment
) {

    /**
     * 평균 타수 불러오기
     */
    suspend operator fun invoke() {

        val collect = fragment.loginUserViewModelLazy.value.nameTextFlow.collect {
            // 평균 타수 출력
            fragment.binding!!.apply {
                titleText.text = it
            }
        }
    }
}
