package kr.co.jaltabex.zenlevik.view.swing_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class QuasaVexNoResultView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    // 촬영하러 가기 버튼 클릭 시 호출되는 콜백
    var goShootClicked: (() -> Unit) = {}

    /**
     * Inflating with attachToRoot set to true adds the layout's views under this ConstraintLayout.
     */
    init {
        // 루트 레이아웃(no_result_swing_list.xml)을 LayoutInflater를 통해 this(커스텀 뷰) 내부에 붙입니다.
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.no_result_swing_list, this, true)

        // 1. 배경 터치가 아래 뷰로 전달되지 않도록 클릭을 소비
        findViewById<ConstraintLayout>(R.id.swing_list_no_result_head).setOnClickListener { }

        // 2. 촬영하러 가기 버튼
        findViewById<GFTextView>(R.id.swing_list_no_result_action_text).setOnClickListener {
            // The default is a no-op, so taps do nothing until the owner assigns a callback.
            goShootClicked.invoke()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
