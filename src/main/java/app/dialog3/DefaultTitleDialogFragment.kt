/*
 * Base dialog variant that shows the default title string resource.
 */
package app.dialog3

class DefaultTitleDialogFragment : BaseDialogFragment() {
    override val titleResId: Int = 2132018146
}
