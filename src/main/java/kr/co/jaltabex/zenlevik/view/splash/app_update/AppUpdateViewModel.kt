/*
 * Works out whether the installed app must update immediately, may update flexibly, or needs no
 * update, by comparing its version with thresholds read from a Firestore document. fetchSystemInfo
 * loads the document and turns missing values into "0.0.0" or an empty list. getUpdateStatus
 * treats those values as "not set". The chosen status is pushed through setUpdateStatus into a
 * state flow that starts as null until a status is set.
 */
package kr.co.jaltabex.zenlevik.view.splash.app_update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.SemanticVersion
import javax.inject.Provider
import flowutil.debugFlow as asReadOnly
import appupdate.model.AppUpdateVersionInfo
import appupdate.model.UpdateStatus
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.data.dto.system.SystemInfoDTO

class AppUpdateViewModel (
    private val androidServiceInfoDocumentReferences: Provider<DocumentReference>
) : ViewModel() {

    companion object {
        @JvmStatic
        suspend fun AppUpdateViewModel.getUpdateStatus() : appupdate.model.UpdateStatus {
            val updateInfo = this.fetchSystemInfo()

            // 최소 필수 설정값이 없으면 즉시 종료
            val type = appupdate.model.UpdateStatus.NONE
            // A "0.0.0" minimum and an empty list are what fetchSystemInfo produces for absent
            // fields, so a document with none of them set means no update.
            if(updateInfo.flexMinVer == SemanticVersion.parse("0.0.0") &&
                updateInfo.immedMinVer == SemanticVersion.parse("0.0.0") &&
                updateInfo.immedSpecificVer.isEmpty()
                ) return type
            // 현재 앱 버전
            val currentVersion = SemanticVersion.parse("2.80.1")
            if(currentVersion == SemanticVersion.parse("0.0.0")) return type

            // An exact match on major, minor and patch against a blocked version forces an
            // immediate update, even when the version meets both minimums.
            for (ver in updateInfo.immedSpecificVer) {
                if (currentVersion.major == ver.major &&
                    currentVersion.minor == ver.minor &&
                    currentVersion.patch == ver.patch
                ) return appupdate.model.UpdateStatus.IMMEDIATE
            }
            // The checks run in order: blocked versions, then the immediate minimum, then the
            // flexible one. With a current version of 2.80.1, an immedMinVer that orders above it
            // gives IMMEDIATE, even if flexMinVer is also higher.
            if (updateInfo.immedMinVer > currentVersion) return appupdate.model.UpdateStatus.IMMEDIATE
            if (updateInfo.flexMinVer > currentVersion) return appupdate.model.UpdateStatus.FLEXIBLE

            return type
        }

        @JvmStatic
        fun AppUpdateViewModel.setUpdateStatus(status: appupdate.model.UpdateStatus) {
            viewModelScope.launch {
                updateStateFlow.emit(status)
            }
        }
    }
    internal val updateStateFlow = MutableStateFlow<appupdate.model.UpdateStatus?>(value = null)
    val updateState = updateStateFlow.asReadOnly()

    private suspend fun fetchSystemInfo(): appupdate.model.AppUpdateVersionInfo {
        // firestore에 저장된 시스템 관련 정보를 가져온다
        val systemInfoDoc = (androidServiceInfoDocumentReferences.get() as DocumentReference).get().await()
        // toObject returns null for a missing document, and in that case the default
        // AppUpdateVersionInfo is used.
        val data = systemInfoDoc.toObject(SystemInfoDTO::class.java) ?: return appupdate.model.AppUpdateVersionInfo()
        return appupdate.model.AppUpdateVersionInfo( // status 데이터는 nullable이므로 널일 경우 초기값 강제
            flexMinVer = SemanticVersion.parse(data.flexMinVer ?: "0.0.0"), // 소프트 업데이트
            immedMinVer = SemanticVersion.parse(data.immedMinVer ?: "0.0.0"), // 하드 업데이트
            immedSpecificVer = data.immedSpecificVer?.map { SemanticVersion.parse(it) } ?: emptyList()
        )
    }
}
