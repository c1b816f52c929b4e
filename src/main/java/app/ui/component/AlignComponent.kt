/*
 * HeaderItem with an alignment fixed at construction and integer padding.
 */
package app.ui.component


class AlignComponent(
    override val align: Align,
    val padding: Int
) : HeaderItem()
