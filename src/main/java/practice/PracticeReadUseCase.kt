package practice

import practice.repo.state.PracticeLocalRepository

/** The local practice store as the practice screens are handed it for reading. */
class PracticeReadUseCase(
    val repository: PracticeLocalRepository,
)
