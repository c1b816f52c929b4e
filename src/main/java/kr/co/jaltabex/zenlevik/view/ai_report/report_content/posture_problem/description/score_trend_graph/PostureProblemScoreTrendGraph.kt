package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat as ColorUtils
import app.font.TypefaceLoader
import app.support2.UiHelper
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.R

// 자세 문제 점수 추이 그래프를 그리는 커스텀 차트 뷰입니다.
class PostureProblemScoreTrendGraph : View {
    // 현재 그리는 대상 자세 점수 데이터 리스트
    private var scores = listOf<Float>()

    // 선 그래프 좌표 모음
    private var linePoints = arrayListOf<PointF>()

    // 기준선 아래 색채우기 좌표 모음
    private val belowPoints = arrayListOf<PointF>()

    // 기준선 위 색채우기 좌표 모음
    private val abovePoints = arrayListOf<PointF>()

    private val graphGuideLinePainter: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = UiHelper.viewDpToPx(this@PostureProblemScoreTrendGraph, 1f).toFloat()
        }
    }
    private val graphLinePainter: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = UiHelper.viewDpToPx(this@PostureProblemScoreTrendGraph, 2f).toFloat()
        }
    }
    private val graphCirclePainter: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    private val lastPointTextPainter: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = UiHelper.viewDpToPx(this@PostureProblemScoreTrendGraph, 12f).toFloat()
        }
    }
    private val lastPointPainter: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    // 그래프 점수 텍스트 폰트
    private var typeface: Typeface? = null

    // 자세 문제점 점수 추이 설정
    fun setProblemScoreList(scoreList: List<Float>) {
        this.scores = scoreList
        this.linePoints = arrayListOf<PointF>()
        // The font is only applied here, so it takes effect once scores are set, and it goes to
        // lastPointTextPainter, which draws the score label.
        typeface?.let {
            lastPointTextPainter.typeface = it
        }
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.posture_graph
        )
        // -1 marks an unset attribute, in which case the platform default font stays in place.
        typedArray.getResourceId(R.styleable.posture_graph_fs_posture_graph, -1).let {
            if (it == -1) return@let
            typeface = TypefaceLoader.loadTypeface(it, context)
        }
        typedArray.recycle()
    }

    // 100점 기준 50점 일 때와 0점 일 때의 기준 가이드선을 그려주는 함수
    private fun drawGuideLines(canvas: Canvas) {
        graphGuideLinePainter.color = resources.getColor(R.color.color_65, null)
        val height1 = UiHelper.viewIntDpToPx(this, 24).toFloat()
        canvas.drawLine(0f, height1, width.toFloat(), height1, graphGuideLinePainter)
        // The 50-point line is at height / 2. This only matches valueToY because both margins are
        // equal.
        val height2 = (height / 2).toFloat()
        graphGuideLinePainter.color = resources.getColor(R.color.black_4, null)
        canvas.drawLine(0f, height2, width.toFloat(), height2, graphGuideLinePainter)
        val height3 = height.toFloat() - UiHelper.viewIntDpToPx(this, 24)
        graphGuideLinePainter.color = resources.getColor(R.color.color_65, null)
        canvas.drawLine(0f, height3, width.toFloat(), height3, graphGuideLinePainter)
    }

    // 가장 최근 점수 표시 (서클과 텍스트) 를 추가하는 함수
    private fun drawLastPoint(
        canvas: Canvas,
        lastX: Float,
        lastScore: Float
    ) {
        val y = valueToY(lastScore)
        canvas.drawCircle(
            lastX,
            y,
            UiHelper.viewDpToPx(this, 4f).toFloat(),
            lastPointPainter
        )

        // 텍스트도 추가.
        val text = TextFormats.formatHundredScaleTwoDecimal(lastScore)
        // Raises the baseline by half the text height so the label is drawn above the point
        // instead of through it.
        val textY =
            y - (lastPointTextPainter.fontMetrics.run { descent - ascent }) / 2f
        val textX =
            lastX - lastPointTextPainter.measureText(text) / 2f

        canvas.drawText(
            text,
            textX,
            textY,
            lastPointTextPainter
        )
    }

    // 기준선 위쪽 색상 채우기 함수
    private fun fillAboveArea(canvas: Canvas) {
        // 그래프와 아래 경계가 셋팅되었기 때문에 안에 좌표로 그대로 경계 채우기
        val fillPath = Path()
        // Must not be called with an empty list. first() would throw, so callers check isNotEmpty
        // or have just added a point.
        fillPath.moveTo(abovePoints.first().x, abovePoints.first().y)
        for (point in abovePoints) {
            fillPath.lineTo(point.x, point.y)
        }
        fillPath.close()

        // 그라데이션 채우기
        val paint = Paint()
        val startColor = ColorUtils.getColor(context, R.color.blue_5)
        val endColor = ColorUtils.getColor(context, R.color.white)
        val bounds = RectF()
        fillPath.computeBounds(bounds, true)

        // Vertical gradient over the path bounds, running from blue at the top to white at the
        // midline.
        paint.shader = LinearGradient(
            0f,
            bounds.top,
            0f,
            bounds.bottom,
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        // 그라데이션 같이 적용
        canvas.drawPath(fillPath, paint)
    }

    // 기준선 아래쪽 색상 채우기 함수
    private fun fillBelowArea(canvas: Canvas) {
        // 그래프와 아래 경계가 셋팅되었기 때문에 안에 좌표로 그대로 경계 채우기
        val fillPath = Path()
        fillPath.moveTo(belowPoints.first().x, belowPoints.first().y)
        for (point in belowPoints) {
            fillPath.lineTo(point.x, point.y)
        }
        fillPath.close()

        // 그라데이션 채우기
        val paint = Paint()
        val startColor = ColorUtils.getColor(context, R.color.white)
        val endColor = ColorUtils.getColor(context, R.color.red_5)
        val bounds = RectF()
        fillPath.computeBounds(bounds, true)

        // Runs from white at the midline to red at the bottom of the region.
        paint.shader = LinearGradient(
            0f,
            bounds.top,
            0f,
            bounds.bottom,
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

        // 그라데이션 같이 적용
        canvas.drawPath(fillPath, paint)
    }

    // 0~100 점수를 화면 Y 좌표로 변환 (0점이 아래 가이드선, 100점이 위 가이드선)
    private fun valueToY(value: Float): Float {
        // Both 24dp margins are removed, so 0 maps to the bottom guide and 100 to the top guide.
        // Example: height 248dp gives 200dp of range, so 50 lands at 124dp, the view center.
        // Values outside 0..100 are not clamped and land beyond the guides.
        val graphHeight = height.toFloat() - UiHelper.viewIntDpToPx(this, 24) - UiHelper.viewIntDpToPx(
            this,
            24
        )
        return height.toFloat() - UiHelper.viewIntDpToPx(this, 24) - graphHeight * value / 100
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing before layout has given the view a size.
        if (width == 0 || height == 0) {
            return
        }

        if (scores.isEmpty()) { // 데이터가 없으므로 가이드라인만 반영.
            drawGuideLines(canvas)
            return
        }

        // 가이드 세로 기준선의 유효 범위
        val verticalGap = UiHelper.viewIntDpToPx(this, 68)
        val endGap = UiHelper.viewIntDpToPx(this, 24)
        val guideLineWidth = (width.toFloat() - verticalGap - endGap)

        // 데이터가 하나밖에 없을 경우 가운데에 한가지 데이터만 표시하자.
        if (scores.size == 1) {
            drawGuideLines(canvas)
            // A single score is drawn at the center of the guide area, offset 34dp from the left
            // edge.
            val dataX = (guideLineWidth / 2) + UiHelper.viewIntDpToPx(this, 34)
            val value = scores.first()
            drawLastPoint(canvas, dataX, value)
            return
        }

        // 문제 점수가 2개 이상이라면 그래프 그리기를 시작
        val yellowLineGap = UiHelper.viewIntDpToPx(this, 34)
        // The width between the guides is split into ten slots, so at most about ten scores fit
        // before points run past the guide area.
        val detailGap = (guideLineWidth) / 10
        // 그림 보이는 전체 길이
        val totalWith = scores.size * detailGap
        // 그림 시작위치
        val startX = (guideLineWidth) / 2 +
                yellowLineGap - totalWith / 2

        // 다시 그릴 때 이전 좌표가 남지 않도록 초기화
        linePoints.clear()

        // 데이터 간 간격 만큼 분리하면 좌표 위치를 알 수 있음
        // 1. 먼저 각 자세별 위치를 계산해주고
        for (i in 0 until scores.lastIndex) {
            val startValue = scores[i]
            val endValue = scores[i + 1]
            // Each score sits detailGap apart from startX. Only the start point of each segment is
            // added here, and the final point is appended after the loop.
            val currentX = startX + i * detailGap
            val startY = valueToY(startValue)
            val endY = valueToY(endValue)

            // 그리는 중앙 기준선에 있는 튀는 포인트의 경우 기준선상에서 한 번 더 채우자.
            val middleY = (height / 2).toFloat()

            if (startY <= middleY && endY <= middleY) { // 두 개 모두 중앙 기준선 위쪽에 있는 좌표면 그냥 연결
                linePoints.add(PointF(currentX, startY))
                continue
            }

            if (startY > middleY && endY > middleY) { // 두 개 모두 중앙 기준선 아래쪽에 있는 좌표면 그냥 연결
                linePoints.add(PointF(currentX, startY))
                continue
            }

            // 여기서 처리하는 좌표는 중앙 기준선에서 연결되는게 옳은 좌표 코드
            val cutX = currentX + detailGap / (endY - startY) * (middleY - startY)
            linePoints.add(PointF(currentX, startY))
            linePoints.add(PointF(cutX, middleY))

        }
        // 마지막 데이터 좌표도 기록.
        val lastCurrentX = startX + totalWith - detailGap
        linePoints.add(PointF(lastCurrentX, valueToY(scores.last())))

        // 2. 계산된 위치를 그래프 면 채우기로 구성해주자.
        abovePoints.clear()
        belowPoints.clear()
        // 먼저 기준선 (중간, 50점) 에서 점 위치가 위 아래를 계산해서 채워줘야 함.
        val standardLineY = (height / 2).toFloat()

        // 순차적으로 오도록 좌표가 나열되어 있으므로 그대로 아래로 넘어온 개수를 기록하고 위 그림으로 면을 채워주면 된다.
        linePoints.forEachIndexed { index, pointF ->
            // 처음 왔으면 기준선과 비교해서 기준선이 만날 때까지 넣어주자.
            if (index == 0) {
                // Anchors the first region on the midline so its closed path includes the baseline
                // edge.
                if (pointF.y != standardLineY) {
                    if (pointF.y > standardLineY) {
                        belowPoints.add(
                            PointF(
                                pointF.x,
                                standardLineY
                            )
                        )
                    } else {
                        abovePoints.add(
                            PointF(
                                pointF.x,
                                standardLineY
                            )
                        )
                    }
                }
            }

            if (pointF.y > standardLineY) {
                // 아래로 갔으니 위쪽의 점목록 기준이 채워줄 수 있습니다.
                if (abovePoints.isNotEmpty()) {
                    fillAboveArea(canvas)
                    // The last above point is the midline crossing, so it also opens the new below
                    // region and the two fills share that edge.
                    belowPoints.add(abovePoints.last())
                    abovePoints.clear()
                }
                belowPoints.add(pointF)
            } else if (pointF.y < standardLineY) {
                // 위쪽으로 왔으니 아래쪽 점들 기준이 채워줄 수 있습니다.
                if (belowPoints.isNotEmpty()) {
                    fillBelowArea(canvas)
                    abovePoints.add(belowPoints.last())
                    belowPoints.clear()
                }
                abovePoints.add(pointF)
            } else {
                // 기준점과 높이가 같았다면? 이전 갔던 곳의 목록을 다시 채우고 해당 점으로 구성해주자.
                if (belowPoints.isNotEmpty()) {
                    // A point on the midline closes the current region. It is added to whichever
                    // side was open, and abovePoints when neither is.
                    belowPoints.add(pointF) // 빠진 위치점 한 번 더 채우고
                    // 채우고 초기화
                    fillBelowArea(canvas)
                    belowPoints.clear()
                } else {
                    abovePoints.add(pointF)
                    // 채우고 초기화
                    fillAboveArea(canvas)
                    abovePoints.clear()
                }

                // 맨 마지막 좌표가 아니면 구성을 위해서 다음 자표 위치를 획인해서 같이 넣어주자
                if (index != linePoints.lastIndex) {
                    val nextPoint = linePoints[index + 1]
                    if (nextPoint.y > standardLineY) {
                        belowPoints.add(pointF)
                    } else {
                        abovePoints.add(pointF)
                    }
                }
            }
        }

        // Drops the closing point back onto the midline under the last score so the final region
        // closes along the baseline.
        addThresholdPoint(
            linePoints.last().x,
            linePoints.last().y,
            standardLineY
        )

        // 3. 모든 좌표가 반영된 목록에서 면을 채웠어야 기준선 아래에서 남은 것들을 계산할 수 있습니다.
        if (abovePoints.isNotEmpty()) {
            fillAboveArea(canvas)
        }
        if (belowPoints.isNotEmpty()) {
            fillBelowArea(canvas)
        }

        // 게산이 끝나면 가이드 선을 그어야 합니다.
        drawGuideLines(canvas)

        // 기준점 모든게 계산되었으면 이제 그려야 합니다.
        // 선그래프 그려주기
        for (i in 0 until scores.lastIndex) {
            val startValue = scores[i]
            val endValue = scores[i + 1]
            val currentX = startX + i * detailGap
            val startY = valueToY(startValue)
            val endY = valueToY(endValue)

            // 여기서도 기준선 아래나 위면 가위 라인에서 들어온 좌표는 계산해서 추가해줍니다.
            val middleY = (height / 2).toFloat()
            // Colors are decided by score against 50, while the fill split uses y against height /
            // 2. Both agree only while 50 maps to the vertical center, which it does because both
            // margins are 24dp.
            if (startValue >= 50f && endValue >= 50f) {
                graphLinePainter.color = resources.getColor(R.color.blue_6, null)
                canvas.drawLine(
                    currentX,
                    startY,
                    currentX + detailGap,
                    endY,
                    graphLinePainter
                )
            } else if (startValue < 50f && endValue < 50f) {
                graphLinePainter.color = resources.getColor(R.color.red_6, null)
                canvas.drawLine(
                    currentX,
                    startY,
                    currentX + detailGap,
                    endY,
                    graphLinePainter
                )
            } else {
                // Same crossing interpolation as the first pass, so each colored half meets the
                // fill boundary at cutX.
                val cutX = currentX + detailGap / (endY - startY) * (middleY - startY)

                val firstLineColor = if (startValue >= 50f) R.color.blue_6 else R.color.red_6
                val secondLineColor = if (endValue >= 50f) R.color.blue_6 else R.color.red_6

                graphLinePainter.color = resources.getColor(firstLineColor, null)
                canvas.drawLine(
                    currentX,
                    startY,
                    cutX,
                    middleY,
                    graphLinePainter
                )
                graphLinePainter.color = resources.getColor(secondLineColor, null)
                canvas.drawLine(
                    cutX,
                    middleY,
                    currentX + detailGap,
                    endY,
                    graphLinePainter
                )
            }

            // 점 그려주기
            if (startValue >= 50f) {
                graphCirclePainter.color = resources.getColor(R.color.blue_6, null)
            } else {
                graphCirclePainter.color = resources.getColor(R.color.red_6, null)
            }
            canvas.drawCircle(
                currentX,
                startY,
                UiHelper.viewDpToPx(this, 4f).toFloat(),
                graphCirclePainter
            )
        }

        // 가장 최근 점수 표시하고 마무리해주자.
        drawLastPoint(canvas, lastCurrentX, scores.last())
    }

    private fun addThresholdPoint(x: Float, startValue: Float, thresholdY: Float) {
        if (startValue == thresholdY) return
        if (startValue > thresholdY) {
            belowPoints.add(
                PointF(
                    x,
                    thresholdY
                )
            )
        } else {
            abovePoints.add(
                PointF(
                    x,
                    thresholdY
                )
            )
        }
    }
}
