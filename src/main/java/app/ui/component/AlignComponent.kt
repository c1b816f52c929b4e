package app.ui.component

import app.ui.helpers.AdListener2

/**
 * Wraps an alignment together with a padding value.
 */
class AlignComponent(
    override val align: Align,
    val padding: Int
) : AdListener2()
