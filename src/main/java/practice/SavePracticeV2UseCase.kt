package practice

import practice.repo.state.PracticeLocalRepository

/** The local practice store as the practice screens reach it ([source]). */
class SavePracticeV2UseCase(val source: PracticeLocalRepository)
