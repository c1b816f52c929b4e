/*
 * Collects scoreTextFlow and, on each emission, rebuilds supportButtonText from two string
 * resources joined by " / " and shows the emitted value in price.
 */
package mypage.loginuser

import analytics2.VariantHandler
import kotlinx.coroutines.flow.collect

internal class CollectDistanceLambda(private val fragment: MyPageLoginUserFragment) {

    /**
     * 비거리 불러오기
     */
    suspend operator fun invoke() {
        // binding!! throws if the view binding is null when a value arrives, so collection must
        // run only while the view exists.
        val collect = fragment.loginUserViewModelLazy.value.scoreTextFlow.collect {

            // 비거리 출력
            fragment.binding!!.apply {
                val linkType = fragment.getString(2132018102)
                val idText = fragment.getString(2132017805)
                supportButtonText.text = VariantHandler.concatThree(linkType, " / ", idText)

                price.text = it
            }
        }
    }
}
