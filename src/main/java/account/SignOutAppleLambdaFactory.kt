package account

/** Lambda that does nothing. */
object SignOutAppleLambdaFactory : () -> Unit {
    /**
     * Empty body, so invoking this has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
