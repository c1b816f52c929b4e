package kr.co.jaltabex.zenlevik.view.swing_list

import app.support2.CommonUtils

/**
 * Suspends while collecting; clicks arriving within 300ms are batched.
 */
internal suspend fun QuasaVexViewModel.updateSwingItemFavorite() {
    // 300ms 동안 들어온 이벤트를 모아서 처리
    CommonUtils.createTimedFlow(mutableNavigationEvents, 300L)
        .collect(UpdateSwingItemFavoriteEmitter(this))
}
