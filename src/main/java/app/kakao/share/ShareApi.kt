/*
 * Retrofit declarations for two Kakao API calls. One validates a default template passed as a
 * query parameter, and the other uploads one image as a multipart part with an optional
 * secure_resource flag.
 */
package app.kakao.share

import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.ValidationResult
import com.kakao.sdk.template.model.DefaultTemplate
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ShareApi {

    @GET("/v2/api/kakaolink/talk/template/default?link_ver=4.0")
    fun validateTemplate(@Query("template_object") template: DefaultTemplate): Call<ValidationResult>

    @Multipart
    @POST("/v2/api/talk/message/image/upload")
    fun uploadImage(
        @Part part: MultipartBody.Part,
        @Part("secure_resource") isSecure: Boolean?
    ): Call<ImageUploadResult>
}
