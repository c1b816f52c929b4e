package app.view2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import app.support2.MathUtils
import kr.co.jaltabex.zenlevik.R
import n6.j

object BalloonFactory {

    fun createBalloon(
        text: Int,
        context: Context
    ): j {
        // Dimensions below use the system display metrics, not the context's resources. At density
        // 3.0, 10dp becomes 30px and 16dp becomes 48px.
        val backgroundColor: Int =
            H.a_2.getColor(context, R.color.setup_permission_info_bg)

        val builder: j.a_2 = j.a_2(context)

        builder.d = 0.8f
        builder.b()
        builder.A = context.getString(text)
        builder.B = H.a_2.getColor(context, R.color.setup_permission_info_text)
        builder.n = true
        builder.t = n6.a_2.TOP
        builder.r = n6.c_2.ALIGN_ANCHOR
        builder.a()

        builder.E = 24f
        builder.g = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.i = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.k = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.j = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.F = Gravity.START
        builder.C = 16f
        // If the font lookup returns null, Typeface.DEFAULT is used so the builder always gets a
        // non-null typeface.
        val typeface: Typeface = J.f_2.a(
            R.font.pretendard_regular,
            context
        ) ?: Typeface.DEFAULT
        builder.D = typeface
        builder.f = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.h = MathUtils.roundToInt(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.x = backgroundColor
        // This value stays a Float in pixels (4dp is 12f at density 3.0), while the others are
        // rounded to Int.
        builder.z = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            Resources.getSystem().displayMetrics
        )
        // The context must itself be a LifecycleOwner, such as an activity. Any other context
        // throws ClassCastException here.
        builder.U = (context as LifecycleOwner)

        // Each call builds a new instance from a fresh builder, so nothing is shared between
        // balloons.
        return j(context, builder)
    }
}
