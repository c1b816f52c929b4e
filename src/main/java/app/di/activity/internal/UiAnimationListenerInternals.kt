package app.di.activity.internal

import android.animation.ValueAnimator
import android.view.View
import com.onesignal.inAppMessages.internal.display.impl.OneSignalAnimate
import Q4.h_2

// The library-internal types 4 (a material icon holder's fade) and 7 (OneSignal's in-app message
// animation, internal to that library) that the decompiler merged into
// app.di.activity.UiAnimationListener; nothing in the app creates them, so they stand here, outside
// the build.
class UiAnimationListenerInternals(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // 아이콘 뷰 알파값 업데이트
            4 -> {
                val holder = target as h_2
                val value = animator.animatedValue as Float
                holder.d.alpha = value
            }
            7 -> {
                OneSignalAnimate.a(target as View, animator)
            }
        }
    }
}
