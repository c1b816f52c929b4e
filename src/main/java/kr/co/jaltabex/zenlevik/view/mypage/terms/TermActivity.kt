package kr.co.jaltabex.zenlevik.view.mypage.terms

import android.os.Bundle
import androidx.activity.addCallback
import app.coach.ClickDispatcher
import app.databinding.ListScreenBaseBinding
import app.ui.base.BaseActivity
import app.ui.callbacks2.ActionLambda
import app.ui.component.Align
import app.ui.component.AlignComponent
import app.ui.component.StartBackNavigation
import app.ui.click.ClickHandler
import kr.co.jaltabex.zenlevik.R
import rd.PrivacyMenuClickListener
import rd.TermsMenuClickListener

/**
 * Terms and policies menu: terms of service, privacy policy, marketing terms, content licences,
 * open-source licences and the privacy (consent) options.
 */
class TermActivity : BaseActivity<ListScreenBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_term

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { ActionLambda(this@TermActivity, 14).invoke() }
        with(binding) {
            header.addItems(StartBackNavigation { onBackPressedDispatcher.onBackPressed() },
                AlignComponent(Align.CENTER, R.string.terms_title))
            listFirst.setOnClickListener(TermsMenuClickListener(this@TermActivity, 0))
            listSecond.setOnClickListener(PrivacyMenuClickListener(this@TermActivity, 0))
            listThird.setOnClickListener(ClickDispatcher(this@TermActivity, 19))
            listFourth.setOnClickListener(ClickHandler(this@TermActivity, 19))
            listFifth.setOnClickListener(TermsMenuClickListener(this@TermActivity, 1))
            listSixth.setOnClickListener(PrivacyMenuClickListener(this@TermActivity, 1))
            // Each row's title, in the row's title text as GFList.setListComponent sets it.
            listOf(listFirst to R.string.terms_service, listSecond to R.string.terms_privacy_policy,
                listThird to R.string.terms_marketing, listFourth to R.string.terms_content_license,
                listFifth to R.string.terms_open_source_licenses, listSixth to R.string.terms_privacy_options)
                .forEach { (row, title) -> row.binding.subtitleText.setText(title) }
        }
    }
}
