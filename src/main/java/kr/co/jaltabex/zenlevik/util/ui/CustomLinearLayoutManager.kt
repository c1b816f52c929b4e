package kr.co.jaltabex.zenlevik.util.ui

import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    /**
     * Always returns false regardless of content.
     */
    override fun O0(): Boolean {
        return false
    }
}
