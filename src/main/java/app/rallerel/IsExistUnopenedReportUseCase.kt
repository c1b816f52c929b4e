package app.rallerel

import app.firebase.UserInfoState as FirebaseAuthDataSource
import repository.SwingListRepository
import repository.SwingResultRepository

/**
 * 아직 확인되지 않은 스윙결과가 있는지 확인하는 UseCase
 *
 * @param cacheStore 스윙 목록 Repository
 * @param dataStore 스윙 결과 Repository
 * @return 확인되지 않은 스윙결과가 있을 경우 true, 없을 경우 false
 */
class IsExistUnopenedReportUseCase (
    private val cacheStore: SwingListRepository,
    private val dataStore: SwingResultRepository
) {
    /** 실제 확인 작업을 수행하는 함수 */
    suspend operator fun invoke(): Boolean {
        // 확인되지 않은 스윙결과 ID 목록을 가져옴 (없으면 false)
        val unopenedList = cacheStore.getUnopenedReports(FirebaseAuthDataSource.uid) ?: return false

        // 스윙결과 ID에 대한 라벨링을 가져옴
        val labelFlags = dataStore.getLabelFlags(FirebaseAuthDataSource.uid)

        // 확인되지 않은 스윙결과 ID 중에서 라벨링이 있으면 true, 없으면 false
        for (it in unopenedList) {
            // Returns on the first unopened ID found among the label flags; an empty list skips
            // the loop and yields false.
            if (labelFlags.contains(it)) return true
        }

        // Reached only when no unopened ID has a label flag.
        return false
    }
}
