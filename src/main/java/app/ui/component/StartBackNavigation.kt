/*
 * Start-aligned back navigation item with no icon; clicks run the given listener.
 */
package app.ui.component


class StartBackNavigation(listener: Function0<Unit>) : NavigationComponent() {
    override val align: Align = Align.START
    override val navigationType: NavigationType = NavigationType.BACK
    override val iconResId: Int? = null
    override val clickListener: Function0<Unit> = listener
}
