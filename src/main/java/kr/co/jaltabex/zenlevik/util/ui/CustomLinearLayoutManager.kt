/*
 * A non-reversed LinearLayoutManager with predictive item animations disabled, so RecyclerView
 * skips their pre-layout pass.
 */
package kr.co.jaltabex.zenlevik.util.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
