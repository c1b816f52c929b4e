/*
 * Handles a click on a terms menu entry in TermActivity. Type 0 opens the terms-of-service page in
 * DefaultWebViewActivity, and any other type opens the open-source license list.
 */
package rd

import app.locale.LocaleHelper
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity

class TermsMenuClickListener(private val activity: TermActivity, private val type: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (type)
        {
            // 서비스 약관
            0 ->
            {
                // Any non-Korean locale, Japanese included, gets the English page.
                val url = when (LocaleHelper.isKorean())
                {
                    true -> "https://www.company.example/app-terms-kr-tos"
                    false -> "https://www.company.example/app-terms-en-tos"
                }
                activity.startActivity(DefaultWebViewActivity.createIntent(activity, 12, url))
            }
            // 오픈 소스 라이센스
            else ->
            {
                val context: Context = activity

                // 오픈 소스 라이센스 정보를 보여주는 화면
                val intent = Intent(context, OssLicensesMenuActivity::class.java)
                context.startActivity(intent)

                // Toolbar title을 설정한다.
                OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.title))
            }
        }
    }

}
