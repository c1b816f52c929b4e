/*
 * Shows a bottom-sheet dialog whose title depends on clubType and whose subtitle is dateString,
 * read as GMT and reformatted in the device's time zone and language. Callers set clubType and
 * dateString before the view is created, because onViewCreated reads them once. onCreate applies
 * the style, onCreateDialog builds the sheet already expanded and not draggable, onCreateView
 * inflates the binding, and onViewCreated wires the close button and fills both texts.
 */
package app.club.sheet

import app.databinding.TitleBinding
import app.locale.LocaleHelper
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ClubTypeBottomSheet : BottomSheetDialogFragment()
{
    lateinit var binding: TitleBinding
    /**
     * Read only in onViewCreated, so changing it later does not retitle a sheet that is already
     * shown.
     */
    var clubType: GFEClubType = GFEClubType.IRON
    /**
     * Expected as yyyy-MM-dd'T'HH:mm:ss in GMT; an empty or unparsable value leaves the subtitle
     * blank.
     */
    var dateString = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Runs before super.onCreate so this.theme already holds the style when onCreateDialog
        // reads it.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightBottomSheetDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = BottomSheetDialog(requireContext(), this.theme)

        dialog.behavior.apply {
            this.setState(BottomSheetBehavior.STATE_EXPANDED) // expanded BottomSheet
            this.setHideable(true)
            // With dragging off, the sheet cannot be swiped down; the close button dismisses it.
            this.isDraggable = false
        }

        return dialog
    }

    // 레이아웃을 생성한다.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
    {
        this.binding = DataBindingUtil.inflate(
            (LayoutInflater.from(this.context)), R.layout.title, container, false, null
        )
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val navigation = this.binding.navigation
        navigation.clearBackgroundColor()
        navigation.setCloseTextButtonClick {
            this.dismiss()
        }

        // 타이틀을 설정한다.
        this.binding.titleText.setText(
            when (this.clubType)
            {
                GFEClubType.DRIVER -> R.string.club_type_select_sheet_description_drive
                GFEClubType.IRON -> R.string.club_type_select_sheet_description_iron
                else -> R.string.club_type_select_sheet_title
            }
        )

        // dateString(GMT)을 현지 시간 형식으로 나타낸다.
        var res = ""
        // A parse error falls into the empty catch and res stays empty, so a bad date shows
        // nothing instead of crashing.
        try
        {
            // dateString을 GMT 기준으로 해석한다.
            val currentTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .also {
                    it.timeZone = TimeZone.getTimeZone("GMT")
                }
                .parse(this.dateString)

            // 현재 시간대로 변환
            res = currentTime?.let {
                // Korean is checked first, then Japanese; any other locale gets the month-name
                // pattern.
                val pattern = when (LocaleHelper.isKorean())
                {
                    true -> "yyyy년 MM월 dd일, HH:mm:ss"
                    false -> when (LocaleHelper.isJapanese())
                    {
                        true -> "yyyy年 MM月 dd日, HH:mm:ss"
                        false -> "MMMM dd, yyyy, HH:mm:ss"
                    }
                }
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // Converts to device time, so 03:00:00 GMT prints as 12:00:00 in a UTC+9 zone.
                format.timeZone = TimeZone.getDefault()
                format.format(it)
            }.orEmpty()
        }
        catch (_: Exception)
        {
        }

        // 그 시간을 보여준다.
        this.binding.subtitleText.text = res
    }
}
