package app.community.note

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearContainerBase

/**
* FooterViewHolder 클래스
 * - 어댑터 푸터에 표시될 UI 요소를 관리하기 위한 ViewHolder 클래스
 */
class FooterViewHolder(
    val binding: LinearContainerBase
) : RecyclerView.ViewHolder(binding.root)
