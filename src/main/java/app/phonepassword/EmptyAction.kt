/*
 * A no-op callback for any spot that needs a () -> Unit action.
 */
package app.phonepassword

object EmptyAction:()->Unit{
    override fun invoke() {
        // do nothing
    }
}
