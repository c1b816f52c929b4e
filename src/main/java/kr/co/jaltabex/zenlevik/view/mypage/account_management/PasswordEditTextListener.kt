package kr.co.jaltabex.zenlevik.view.mypage.account_management

/* Default no-op text callback used by PasswordEditText */
internal object PasswordEditTextListener : (String) -> Unit {
    /**
     * Ignores every input, so a field left with this listener reports no edits.
     */
    override fun invoke(s: String) {
    }
}
