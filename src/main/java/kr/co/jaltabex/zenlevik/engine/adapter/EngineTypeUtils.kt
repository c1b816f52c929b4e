package kr.co.jaltabex.zenlevik.engine.adapter

import android.graphics.PointF
import android.util.SizeF
import kr.co.jaltabex.zenlevik.engine.Point2d
import kr.co.jaltabex.zenlevik.engine.Size

/**
 * Converts between the platform point and the engine point type; coordinates are copied as they
 * are, with no scaling.
 */
fun PointF.toPoint2d() = Point2d(this.x, this.y)
fun Point2d.toPointF() = PointF(this.x(), this.y())

/**
 * 픽셀상에 모션 추적을 구현하려고 보니까, 모션 추적 데이터는 정규화된 좌표 비율로 나옴.
 * 이를 픽셀상에 표시하려면 기본 가로 세로값에 각각 곱해줘야 하는데 여기서 다양하게 처리가 가능함.
 */
fun Point2d.toScaledPointF(scaledSizeF: SizeF) =
    PointF(
        (this.x()) * scaledSizeF.width,
        (this.y()) * scaledSizeF.height
    )


/**
 * Width and height pass straight through in both directions, so a round trip keeps the values.
 */
fun SizeF.toSize() = Size(width, height)
fun Size.toSizeF() = SizeF(width(), height())
