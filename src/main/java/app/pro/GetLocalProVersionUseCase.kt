package app.pro

import app.pro.repository.ReferenceRepository

class GetLocalProVersionUseCase(
    private val repository: ReferenceRepository,
) {
    /**
     * [사용자] 로컬 프로 버전 확인 연산.
     * 다운로드 완료된 참고객체 중 가장 최신 버전을 반환합니다.
     * @param settingProId 프로 스윙 설정 아이디
     */
    suspend fun getLocalProVersion(settingProId: Long): Int? = repository.getProQuasaVex(settingProId)
        .filter { it.isCompleteDataDownloaded }
        .maxByOrNull { it.version }
        ?.version
}
