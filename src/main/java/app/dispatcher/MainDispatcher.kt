/*
 * Singleton instance of AdListener2 with no members of its own.
 */
package app.dispatcher

import app.ui.helpers.AdListener2

object MainDispatcher : AdListener2()
