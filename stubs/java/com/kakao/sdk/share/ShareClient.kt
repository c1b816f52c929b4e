// Stand-in for the Kakao SDK (share): sharing is not rebuilt; KakaoTalk sharing is reported unavailable.
package com.kakao.sdk.share

import android.content.Context
import android.net.Uri
import com.kakao.sdk.share.model.ImageInfo
import com.kakao.sdk.share.model.ImageInfos
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.DefaultTemplate
import java.io.File
import java.io.FileNotFoundException

class ShareClient private constructor() {
    /** KakaoTalk is never reachable from here. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    /** Nothing is uploaded: the result names the local image itself. */
    fun uploadImage(image: File, callback: (ImageUploadResult?, Throwable?) -> Unit) {
        if (!image.exists()) return callback(null, FileNotFoundException(image.path))
        val info = ImageInfo(Uri.fromFile(image).toString(), 0, 0)
        callback(ImageUploadResult(ImageInfos(info)), null)
    }

    fun shareDefault(context: Context, defaultTemplate: DefaultTemplate, callback: (SharingResult?, Throwable?) -> Unit) {
        callback(null, UnsupportedOperationException("KakaoTalk sharing is not available here."))
    }

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
