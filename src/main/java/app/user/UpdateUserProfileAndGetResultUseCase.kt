package app.user

import ui.level.LevelHelper
import app.level.LevelLabels
import app.support2.UserFirestoreRepository
import app.support2.UserLocalRepository
import app.swing4.SwingOrientationTables
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import app.firebase.UserInfoState

/**
 * UpdateUserProfileAndGetResult
 *
 * 사용자 기본 정보(핸드, 평균 타수, 경력)를 업데이트하는 UseCase.
 *
 * 책임:
 *  - Firestore의 사용자 기본 정보 업데이트 (레벨 객체를 통한 value 변환)
 *  - 로컬 UserInfo 갱신 및 상태 업데이트
 */
class UpdateUserProfileAndGetResultUseCase(
    private val userInfoRepository: UserLocalRepository,
    private val analyticsService: UserFirestoreRepository,
) {
    /**
     * 사용자 기본 정보(핸드, 평균 타수, 경력) 업데이트
     *
     * 처리 흐름:
     *  1. Firestore에 사용자 기본 정보 업데이트 (레벨 객체를 통한 value 변환)
     *  2. 로컬 UserInfo 테이블 업데이트
     *  3. 사용자 정보 상태 업데이트
     *
     * @param avgStroke 평균 타수 레벨 값
     * @param expYears 경력 레벨 값
     * @param handedId 핸드 ID
     * @return 업데이트 성공 여부
     */
    suspend fun execute(
        avgStroke: String,
        expYears: String,
        handedId: GFEHandedId
    ): Boolean {
        return try {
            // 레벨 객체로 변환하여 value 추출
            val avgStrokeLevel = LevelLabels.parseLevel(avgStroke)
            val expYearsLevel = LevelHelper.findLevelByLabel(expYears)
            // A label the parser does not recognise gives null here, and that null is still sent
            // to Firestore as the field value.
            val avgStrokeValue = avgStrokeLevel?.label
            val expYearsValue = expYearsLevel?.label

            // Firestore에 사용자 기본 정보 업데이트
            val success = analyticsService.updateFields(
                mapOf(
                    Pair("golfInfos.avgStroke", avgStrokeValue),
                    Pair("golfInfos.expYears", expYearsValue),
                    Pair("hand", SwingOrientationTables.getHandedName(handedId.swigValue))
                )
            )
            
            // Firestore is written first, so a failed remote update leaves the local UserInfo
            // untouched.
            if (!success) {
                return false
            }
            
            // UserInfo 테이블 업데이트
            val currentUserInfo = userInfoRepository.getCurrentUserInfo() ?: return false
            // Locally the raw label strings are kept, while Firestore gets the parsed level
            // values.
            val updatedUserInfo = currentUserInfo.copy(
                hand = handedId.swigValue,
                avgStroke = avgStroke,
                expYears = expYears
            )
            userInfoRepository.updateUserInfo(updatedUserInfo)
            
            // 상태 업데이트
            UserInfoState.fromEntity(updatedUserInfo)
            
            true
            
        } catch (e: Exception) {
            // Any exception in parsing, Firestore or local storage is recorded and reported as
            // false instead of being rethrown.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "UpdateUserProfileAndGetResultUseCase"))
            false
        }
    }
}
