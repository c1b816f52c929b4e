/*
 * Collects view extension helpers that set a property or install a listener or outline provider.
 * The region functions scale a view by the target width over the region size, then shift it so
 * that region fills the view. fitRoiSize fits a layout to a region's aspect ratio under a height
 * cap. Click throttling comes both as a lifecycle-scoped debounce and as a timestamp check.
 */
package app.view2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.util.Size
import android.util.SizeF
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import app.support2.UiHelper
import app.text.DebounceLambda

/**
 * This throws if the image view has no drawable.
 */
fun ImageView.tintIcon(colorRes: Int) {
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
}

/**
 * Flips the view horizontally around its pivot; passing false sets scaleX back to 1, which
 * discards any other scale.
 */
fun View.setMirrored(isMirrored: Boolean) {
    scaleX = if (isMirrored) -1f else 1f
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * With a centered pivot, targetUiWidth 1 and a region at start x 0 with width 0.5 give scaleX 2
 * and translationX (2×1−1)×W/2 = W/2, so the doubled left half lands exactly on the view.
 */
fun View.applyRoiScale(viewRoi: GFERoi, targetUiWidth: Float) {
    scaleX = targetUiWidth / viewRoi.size.width
    scaleY = targetUiWidth / viewRoi.size.height

    translationX = (scaleX * (1.0f - viewRoi.start.x * 2f) - targetUiWidth) * (this.width * 0.5f)
    translationY = (scaleY * (1.0f - viewRoi.start.y * 2f) - targetUiWidth) * (this.height * 0.5f)

    invalidate()
}

/**
 * Works like applyRoiScale, but the vertical shift uses the given playerHeight instead of the
 * view's height.
 */
fun PlayerView.applyRoiScalePlayer(viewRoi: GFERoi, targetUiWidth: Float, playerHeight: Int) {
    scaleX = targetUiWidth / viewRoi.size.width
    scaleY = targetUiWidth / viewRoi.size.height

    translationX = (scaleX * (1.0f - viewRoi.start.x * 2f) - targetUiWidth) * (this.width * 0.5f)
    translationY = (scaleY * (1.0f - viewRoi.start.y * 2f) - targetUiWidth) * (playerHeight * 0.5f)

    invalidate()
}

/**
 * ViewRoi 비율에 맞춰 레이아웃 크기를 조정합니다.
 */
fun fitRoiSize(
    targetView: ConstraintLayout,
    screenWidth: Int,
    viewRoiSize: SizeF
): Size {
    var finalWidth: Int = screenWidth - UiHelper.dpToPixels(32F, targetView.context).toInt()
    var finalHeight: Int = (finalWidth * viewRoiSize.height / viewRoiSize.width).toInt()

    // The cap comes from the system display height, not the target's context.
    val maxHeight: Double = Resources.getSystem().displayMetrics.heightPixels * 0.55 -
            UiHelper.dpToPixels(32F, targetView.context).toInt()

    // Example at density 3, with a 1080px screen, a 1600px display and a square region: width and
    // height both start at 984 and the cap is 784, so a scale of about 0.797 shrinks both to 784.
    if (finalHeight >= maxHeight) {
        // 최대 높이에 맞춰 가로/세로를 같은 비율로 줄입니다.
        val scale: Double = maxHeight / finalHeight.toFloat()
        finalWidth = (viewRoiSize.width * finalHeight / viewRoiSize.height * scale).toInt()
        finalHeight = (finalHeight * scale).toInt()
    }

    (targetView.layoutParams as ConstraintLayout.LayoutParams).apply {
        this.width = finalWidth
        this.height = finalHeight
    }

    return Size(finalWidth, finalHeight)
}

/**
 * @param intervalMillis 클릭 시간 간격
 * @param listener OnClickListener
 * @description 2중, 3중 클릭 방지를 위한 시간 간격 처리
 */
fun View.setThrottledClickListener(intervalMillis: Long, listener: View.OnClickListener) {
    // Nothing is installed when the view tree has no lifecycle owner, for instance before the view
    // is attached.
    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
        val lifecycleScope = lifecycleOwner.lifecycleScope
        // One job ref is made per call and shared by every later click on this view.
        val debounceJob = Ref.ObjectRef<Job?>()

        val debounceLambda = DebounceLambda(
            debounceJob,
            lifecycleScope,
            { view: Any? -> listener.onClick(view as View) },
            intervalMillis
        )

        setOnClickListener { view -> debounceLambda(view) }
    }
}

/**
 * 이전 클릭 후 0.6초가 지나지 않은 클릭은 무시합니다.
 */
fun View.setDebouncedClickListener(l: (View) -> Unit) {
    // A fresh timestamp per call keeps the 600 ms window separate for each view and listener.
    val lastClickTime = Ref.LongRef()
    val interval = 600L // 0.6초
    setOnClickListener(
        DebouncedClickListener(lastClickTime, interval, l)
    )
}

/**
 * 그림자 윤곽을 그리는 ShadowOutlineProvider를 설정합니다.
 */
fun View.setShadowOutline(cornerRadiusRes: Int, shadowStyle: ButtonSizeType) {
    outlineProvider = ShadowOutlineProvider(cornerRadiusRes, shadowStyle)
}

fun TextView.setTextStyle(styleId: Int, @ColorRes colorId: Int) {
    // The appearance is applied first because it may carry its own text color, which the next line
    // then replaces.
    setTextAppearance(styleId)
    setTextColor(context.getColor(colorId))
}

fun View.setRoundedOutline() {
    outlineProvider = RoundedOutlineProvider(8f) // 모서리 반경은 8dp
    clipToOutline = true
}

fun View.setBottomShadow() {
    // With clipping on, only the top corners visibly round; the bottom ones lie 16dp below the
    // view.
    outlineProvider = BottomShadowOutlineProvider()
    clipToOutline = true
}
