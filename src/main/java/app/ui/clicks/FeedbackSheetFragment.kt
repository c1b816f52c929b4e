/*
 * A bottom sheet dialog that inflates the feedback_sheet layout with data binding, opens fully
 * expanded with a rounded-corner theme and its own window animation, shows message in about_text
 * and hands title clicks to ActionClickListener2. The order of lifecycle steps matters: the style
 * is set before super.onCreate, binding is assigned in onCreateView before onViewCreated reads it,
 * and message must be set before onViewCreated to appear. On every dismissal dismissCallback runs
 * before the base class handles it.
 */
package app.ui.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.action.ActionClickListener2
import app.databinding.TitleBinding3
import app.usersetting.SettingsResetAction
import app.usersetting2.ReportMainTab
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.jaltabex.zenlevik.R

class FeedbackSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TitleBinding3

    /**
     * Invoked with no arguments on each dismissal; null means nothing extra runs.
     */
    var dismissCallback: SettingsResetAction? = null

    /** The sheet's explanation, set by the screen that shows it (About Bluetooth's on the settings hub). */
    var message: CharSequence? = null

    /** The report tab the sheet was opened for; the screen updates it while the sheet shows. */
    private var analysisType: ReportMainTab? = null

    fun setSelectedAnalysisType(type: ReportMainTab) {
        analysisType = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate so the dialog built afterwards picks up this
        // theme.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.feedback_sheet,
            container,
            false
        )


        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (dismissCallback != null) {
            dismissCallback?.invoke()
        }

        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The window exists only once the dialog does; the safe calls skip the animation
        // otherwise.
        dialog?.window?.run {
            setWindowAnimations(R.style.BottomSheetDialogAnimation)
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // Cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; any other
            // dialog type throws ClassCastException.
            val sheet = it as BottomSheetDialog
            val behavior = sheet.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            // With skipCollapsed false, dragging down can stop at the collapsed state instead of
            // going straight to hidden.
            behavior.skipCollapsed = false
        }
        binding.titleText.setOnClickListener(ActionClickListener2(this, 1))
        // message is read only here, so later assignments do not change the shown text; null shows
        // empty text.
        view.findViewById<TextView>(R.id.about_text).text = message
    }
}
