package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common

import android.content.Context
import android.util.AttributeSet
import app.ui.base.BaseBindingView
import app.databinding.SingleTextBinding2
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R

/**
 * 레포트 데이터 존재하지 않을 경우 보여줄 뷰
 */
class DailyReportDataNotExistView : BaseBindingView<SingleTextBinding2> {
    /**
     * The constructor stores this before initView runs.
     */
    val attributeSet: AttributeSet?

    override val layoutResourceId: Int
        get() = R.layout.view_daily_report_data_not_exist

    // 리스너
    var onButtonClick: (() -> Unit)? = null
        set(value) {
            // Any assignment, even null, makes the label visible and replaces its click listener.
            // A null value makes the tap do nothing.
            field = value
            binding.labelText.run {
                makeVisible()
                setOnClickListener {
                    value?.invoke()
                }
            }
        }

    /** The same assignment in the call form the report cards use. */
    @JvmName("assignOnButtonClick") fun setOnButtonClick(click: (() -> Unit)?) {
        onButtonClick = click
    }

    // region 생성자
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        attributeSet = attr
        // initView is called after attributeSet is assigned, so it can read that field.
        initView()
    }
    // endregion 생성자

}
