package app.ui.component


/**
 * Subclasses must supply align through HeaderItem along with the members below.
 */
abstract class NavigationComponent : HeaderItem() {

    abstract val iconResId: Int?
    abstract val navigationType: NavigationType
    abstract val clickListener: Function0<Unit>
}
