package practice

import app.billing.PracticeMapper
import app.practice.PracticeSwingProfile
import practice.repo.state.PracticeLocalRepository

/** Reads a practice's stored swings and marks each one as registered with the server. */
class PracticeSyncStatusUseCase(
    val repository: PracticeLocalRepository,
) {
    /** Every stored swing of the practice, from the store of its engine generation. */
    suspend operator fun invoke(practiceId: String, isV2: Boolean): List<PracticeSwingProfile> =
        if (isV2) {
            repository.readWholeSwingPracticeSwingsV2(practiceId).map { PracticeMapper.toDrasaZaV2(it) }
        } else {
            repository.readWholeSwingPracticeSwings(practiceId).map { PracticeMapper.toDrasaZa(it) }
        }
}
