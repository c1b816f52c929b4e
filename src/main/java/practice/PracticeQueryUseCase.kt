package practice

import practice.repo.state.PracticeLocalRepository

/** Hands the record screen the local practice store, which it queries for the stored practice. */
class PracticeQueryUseCase(
    val repository: PracticeLocalRepository,
)
