// Stand-in for the Kakao SDK (network): the API client points at this machine, where no Kakao API answers.
package com.kakao.sdk.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    @JvmStatic
    val kapi: Retrofit by lazy {
        Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
    }
}
