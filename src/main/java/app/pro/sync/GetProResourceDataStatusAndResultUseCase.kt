/*
 * Works out which resource data a pro needs before downloading. It first requires a network
 * connection and a successful pro-detail call. It rejects paid pros unless allowSubscribed is
 * true, and only then checks the local cache or asks for the resource info. Every failure path
 * throws IllegalStateException, so callers get either a ProResourceData or an exception, never
 * null.
 */
package app.pro.sync

import app.delegate.DelegateHolder
import app.pro.repository.ReferenceRepository
import kr.co.jaltabex.zenlevik.data.remote.api.ProApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pro.ProResourceData

class GetProResourceDataStatusAndResultUseCase(
    private val proRemoteApi: DelegateHolder,
    private val proLocalRepository: ReferenceRepository
) {

    suspend operator fun invoke(allowSubscribed: Boolean, proId: Long, checkLocalCache: Boolean): ProResourceData {
        // This check happens before any API call.
        if (ZenleVikApp.AppHelper.isNetworkAvailable().not()) throw IllegalStateException("Network is not connected")

        handleApi({ (proRemoteApi.wrapped as ProApi).getProDetail(proId) }, { it }).let { result ->
            when {
                result is DataResult.Success -> {
                    val proDetailInfo = result.data
                    // For example, allowSubscribed false with isPaid true throws. With
                    // allowSubscribed true, every pro passes, paid or not.
                    if (allowSubscribed.not() && proDetailInfo.isPaid) throw IllegalStateException("User is not subscribed")
                }
                else -> {
                    throw IllegalStateException("ProDetailInfo is null")
                }
            }
        }
        // The cache is checked only after the network and subscription checks, so a cached pro
        // still needs both. In the cached result, version 0 and an empty url and hash mark that
        // nothing needs downloading.
        if (checkLocalCache && proLocalRepository.checkCompleteDataDownloaded(proId)) {
            return ProResourceData(
                isExistInLocal = true,
                proDataVersion = 0,
                size = 0
            )
        }
        // Only the version, url, size and hash are copied from the response into a new
        // ProResourceData.
        handleApi({ (proRemoteApi.wrapped as ProApi).getProResourceDataInfo(proId) }, { ProResourceData(proDataVersion = it.proDataVersion, url = it.url, size = it.size, hash = it.hash) }).let { result ->
            when {
                result is DataResult.Success -> {
                    val proResourceData = result.data
                    // The size from the server is replaced with 0. downloadAndExtract works out
                    // its progress from the connection's content length, not from this field.
                    return proResourceData.copy(size = 0L)
                }
                else -> {
                    throw IllegalStateException("ProResourceData is null")
                }
            }
        }
    }
}
