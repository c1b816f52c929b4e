/*
 * Collects the subscription view model's token flow and sets the banner container's visibility
 * from it. True hides the banner and false shows it.
 */
package app.zalvenex

import app.databinding.DetailScreenBaseBinding
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * SubscribeUserCollectorJob
 * 배너 가시성 처리
 */
class SubscribeUserCollectorJob(val fragment: ZalveNexFragment ) {

    suspend operator fun invoke() {

        fragment.userSubscriptionViewModelLazy.value.token
            .collect(BannerVisibilityCollector(fragment))

    }

    class BannerVisibilityCollector(val fragment: ZalveNexFragment): FlowCollector<Boolean?>{

        override suspend fun emit(value: Boolean?) {

            // A null value is skipped, so the banner keeps its last visibility.
            if(value != null) {
                // The cast throws ClassCastException if the binding is of another type.
                val binding = fragment.binding as DetailScreenBaseBinding

                //구독 유저는 배너 숨김
                if(value){
                    binding.zalveNexBannerContainer.makeGone()
                }else{
                    binding.zalveNexBannerContainer.makeVisible()
                }
            }
        }
    }

}
