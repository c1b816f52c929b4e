/*
 * Long-click listener whose branch is picked by the int given at construction; every type returns
 * true, consuming the long click, and type 0 also reads CoachSampleReportActivity.DEFAULT_FLAG
 * into a local.
 */
package app.callbacks2;

import android.view.View;

import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity;

public final class PelleTecLongClickListener implements View.OnLongClickListener {
    public final int type;

    public PelleTecLongClickListener(int x) {
        type = x;
    }

    @Override
    public boolean onLongClick(View v) {
        switch(type)
        {
            case 0:
                {
                    int flag = CoachSampleReportActivity.DEFAULT_FLAG;
                    return true;
                }
            default:
                return true;
        }
    }
}
