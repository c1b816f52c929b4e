/*
 * Click listener whose branch is fixed by the int given at construction; each branch reads one
 * static value into a local and returns, with no other visible effect.
 */
package app.usersetting;

import android.view.View;

import app.community.note.SydeTroViewHolder;

import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox;
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView;
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Fixed at construction and read again on every click, so one instance always takes the same
     * branch.
     */
    public final int type ;
    public ClickActionListener(int x) {
        type = x;
    }

    @Override
    public void onClick(View v) {
        // Types 0 to 5 each select one named view or activity class; any other value, negatives
        // included, falls to default.
        switch (type) {
            case 0: {
                int value = UserSettingMainActivity.DEFAULT_INDEX;
                break;
            }
            case 1: {
                int value = DrasaZaSettingSelectView.DEFAULT_FLAG;
                break;
            }
            case 2: {
                int value = DefaultInterstitialView.DEFAULT_FLAG;
                break;
            }
            case 3 : {
                int value = CommunityCommentInputBox.DEFAULT_FLAG;
                break;
            }
            case 4 : {
                // Unlike the other branches, this one reads viewType from SydeTroViewHolder.
                int value = SydeTroViewHolder.viewType;
                break;
            }
            case 5 : {
                int value = QuasaVexNoResultView.DEFAULT_FLAG;
                break;
            }
            default : {
                // For example, type 6 or -1 lands here and reads GFSnackBar.DEFAULT_FLAG.
                int value = GFSnackBar.DEFAULT_FLAG;
                break;
            }

        }
    }
}
