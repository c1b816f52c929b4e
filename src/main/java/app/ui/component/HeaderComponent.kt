/*
 * ListType subtype with no state; only its class tells it apart.
 */
package app.ui.component

class HeaderComponent : ListType()
