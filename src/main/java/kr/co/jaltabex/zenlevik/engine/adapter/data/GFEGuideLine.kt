/*
 * Holds the render items for one guideline frame, built from a native Guideline and a scale ratio.
 * It is iterable, so callers can loop over it directly. isNotReady tells callers whether the frame
 * is complete enough to draw.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.util.SizeF
import kr.co.jaltabex.zenlevik.engine.Guideline

data class GFEGuideLine(
    // 가이드 라인
    val items: List<GFERenderItem> = emptyList()
) : Iterable<GFERenderItem> {
    fun isEmpty() = items.isEmpty()

    // 해당 Guide Line 이 Skeleton을 그리는 라인의 모든 연결선[13] 을 가진 상태인지
    fun isNotReady() = items.isEmpty() || items.size != PREVIEW_SKELETON_LINE_SIZE

    companion object {
        private const val PREVIEW_SKELETON_LINE_SIZE = 13

        /**
         * Keeps the native order and passes the same scaledRatio to every item. The default ratio
         * is 1 by 1.
         */
        fun create(
            raw: Guideline,
            scaledRatio: SizeF = SizeF(1f, 1f)
        ): GFEGuideLine =
            GFEGuideLine(
                raw.map { GFERenderItem.create(it, scaledRatio) }
            )
    }

    override fun iterator(): Iterator<GFERenderItem> {
        return items.iterator()
    }
}
