/*
 * Fetches a Firestore document on the IO dispatcher, using a reference taken from the holder's
 * wrapped Provider, and maps its feature flags into a ServiceFeatureInfo. Any failure other than
 * caller cancellation yields both flags false, so callers get a value rather than an exception.
 */
package app.feature

import app.delegate.DelegateHolder
import app.support2.CommonUtils
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.dto.system.SystemInfoDTO
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import service.info.ServiceFeatureInfo

suspend fun getServiceFeatureInfo(delegateHolder: DelegateHolder) : ServiceFeatureInfo {
    return try {
        withContext(Dispatchers.IO) {

            // 서비스 기능 정보 문서 가져오기
            @Suppress("UNCHECKED_CAST")
            val fsUserDoc: DocumentReference =
                (delegateHolder.wrapped as javax.inject.Provider<DocumentReference>).get()

            val firestoreUserGetTask = fsUserDoc.get()
            // await suspends until the Task completes and rethrows its failure into the catches
            // below.
            val firestoreUserSnapshot = firestoreUserGetTask.await()

            // toObject returns null when the document does not exist, so a default DTO stands in
            // and each null flag falls to false.
            var serviceFeatureInfoDTO = firestoreUserSnapshot.toObject(SystemInfoDTO::class.java)
              ?: SystemInfoDTO()

            ServiceFeatureInfo(
                subscriptionChange = serviceFeatureInfoDTO.feature.subscriptionChange ?: false,
                communityEnable = serviceFeatureInfoDTO.feature.community ?: false
            )
        }
    } catch (e: TimeoutCancellationException) {
        CommonUtils.logErrorMessage(
            "TAG_FB",
            "timeout exception: ${e.message}"
        )
        ServiceFeatureInfo(subscriptionChange = false, communityEnable = false)

    } catch (e: CancellationException) {
        // Caught after the timeout subclass, so a timeout falls back while real cancellation still
        // propagates instead of reaching the Exception catch.
        throw e
    } catch ( e: Exception) {
        CommonUtils.logErrorMessage(
            "TAG_FB",
            "exception: ${e.message}"
        )
        // The message to be sent to Firebase Crashlytics
        FirebaseCrashlyticsAccessor.reportWithException(
            e,
            mapOf("when" to "getSubscribeChangeEnabled")
        )
        ServiceFeatureInfo(subscriptionChange = false, communityEnable = false)
    }
}
