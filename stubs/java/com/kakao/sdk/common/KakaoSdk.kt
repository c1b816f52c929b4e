// Stand-in for the Kakao SDK (common): keeps the app key; no Kakao service is used from this machine.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set
    var loggingEnabled = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, loggingEnabled: Boolean = false) {
        this.appKey = appKey
        this.loggingEnabled = loggingEnabled
    }
}
