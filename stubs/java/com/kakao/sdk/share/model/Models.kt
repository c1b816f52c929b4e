// Stand-in for the Kakao SDK (share models): the results of an image upload, a template check and a share.
package com.kakao.sdk.share.model

import android.content.Intent

class ImageInfo(val url: String, val contentType: Int, val length: Int) {
    /** The name the app's callbacks use for [url]. */
    fun a() = url
}

class ImageInfos(val original: ImageInfo) {
    /** The name the app's callbacks use for [original]. */
    fun a() = original
}

class ImageUploadResult(val infos: ImageInfos) {
    /** The name the app's callbacks use for [infos]. */
    fun a() = infos
}

class ValidationResult(val templateId: Long, val templateArgs: Map<String, Any?>?, val templateMsg: Map<String, Any?>)

class SharingResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>) {
    /** The name the app's callbacks use for [intent]. */
    fun a() = intent
}
