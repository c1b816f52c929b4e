/*
 * A lazily created singleton that holds the Retrofit ShareApi and the shared intent client.
 */
package app.kakao.share

import com.kakao.sdk.network.ApiFactory

class ShareClient {
  val shareApi : ShareApi = ApiFactory.kapi.create(ShareApi::class.java)
  val intentClient : KakaotalkShareIntentClient = KakaotalkShareIntentClient.instance
  companion object {
    val instance : ShareClient by lazy { ShareClient() }
  }
}
