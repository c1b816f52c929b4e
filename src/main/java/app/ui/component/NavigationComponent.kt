package app.ui.component

import app.function.Function0
import app.ui.helpers.AdListener2

/**
 * Subclasses must supply align through AdListener2 along with the members below.
 */
abstract class NavigationComponent : AdListener2() {

    abstract val iconResId: Int?
    abstract val navigationType: NavigationType
    abstract val clickListener: Function0<Unit>
}
