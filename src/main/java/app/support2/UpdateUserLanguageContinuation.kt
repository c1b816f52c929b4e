package app.support2

class UpdateUserLanguageContinuation(val repository: UserRemoteRepository) {
    /**
     * Suspends until the repository call finishes and returns its result unchanged.
     */
    suspend operator fun invoke() = repository.updateUserLanguage(false)
}
