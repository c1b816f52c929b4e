/*
 * End-aligned close navigation item whose click runs the listener supplied at construction.
 */
package app.ui.component


class EndCloseNavigation(listener: Function0<Unit>) : NavigationComponent() {
    override val align: Align = Align.END
    override val navigationType: NavigationType = NavigationType.CLOSE
    override val iconResId: Int? = 2131099721
    override val clickListener: Function0<Unit> = listener
}
