package dalvovio

import android.view.View
import com.skydoves.balloon.Balloon

/** Shows the chart's coach mark below [anchor] (the balloons point their arrow up). */
internal fun Balloon.show(anchor: View) = showAlignBottom(anchor)
