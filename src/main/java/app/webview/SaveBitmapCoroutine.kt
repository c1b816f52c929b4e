package app.webview

import android.content.Context
import android.graphics.Bitmap
import app.image.ImageDecodeMode
import app.image.ImageFileHelper

/**
 * [Bitmap]을 파일로 저장하는 Coroutine [run]
 *
 * @param shouldSave 파일을 저장해야하는지 여부를 [Boolean]으로 표현
 * @param context [android.content.Context] 시스템 기능
 * @param bitmap 저장해야하는 [Bitmap] 객체
 */
class SaveBitmapCoroutine(
    private val shouldSave: Boolean,
    private val context: Context,
    private val bitmap: Bitmap
) {

    /** 현재 시각으로 파일 이름을 만들고, [shouldSave]인 경우 [bitmap]을 파일로 저장하는 함수 */
    suspend fun run(){
        // The millisecond timestamp keeps names distinct between saves, e.g.
        // ZenleVik_Photo_1700000000000.png; two saves in the same millisecond get the same name.
        val millis = System.currentTimeMillis()
        val decodeMode = ImageDecodeMode.NONE
        val fileNamePrefix = "ZenleVik_Photo_"
        val fileName = "${fileNamePrefix}$millis.png"
        // The file name is built even when shouldSave is false, but nothing is written in that
        // case.
        if (this.shouldSave) {
            ImageFileHelper.saveBitmapNamed(
                this.context,
                this.bitmap,
                fileName
            )
        }
    }
}
