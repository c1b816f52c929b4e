package rd

import app.locale.LocaleHelper
import android.view.View
import com.google.android.ump.UserMessagingPlatform
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity

/**
 * type 0 opens the privacy policy; every other value shows the consent options form again.
 */
class PrivacyMenuClickListener(private val activity: TermActivity, private val type: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (type)
        {
            // 개인 정보 처리 방침
            0 ->
            {
                // Korean locales get the Korean policy; all other locales get the English one.
                val url = when (LocaleHelper.isKorean())
                {
                    true -> "https://www.company.example/app-terms-kr-privacy"
                    false -> "https://www.company.example/app-terms-en-privacy"
                }
                // Same web view mode 12 as the terms listener.
                activity.startActivity(DefaultWebViewActivity.createIntent(activity, 12, url))
            }
            // 개인정보 처리 동의 재설정
            // The form records the choice itself; nothing is left to do when it closes.
            else -> UserMessagingPlatform.showPrivacyOptionsForm(activity) { }
        }
    }
}
