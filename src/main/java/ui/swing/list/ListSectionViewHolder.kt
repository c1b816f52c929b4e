package ui.swing.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBindingBase
import app.jalvira.gallery.PermissionAction
import app.jalvira.gallery.PermissionSettingsAction
import app.ui.component.HeaderComponent
import app.ui.component.ListComponent
import kr.co.jaltabex.zenlevik.R

/**
 * Row components are built once per holder in init, so every bind reuses the same two click
 * targets: the camera row opens the app's settings ([presenter]), the album row asks for media
 * access ([callbacks]).
 */
class ListSectionViewHolder(
    val binding: ListBindingBase,
    val presenter: PermissionSettingsAction?,
    private val callbacks: PermissionAction?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val cam = ListComponent(R.string.settings_access_camera, HeaderComponent()) {
            presenter?.invoke()
        }
        binding.apply {
            // The camera entry goes to listSecondary and the album entry to listPrimary.
            listSecondary.setListComponent(cam)
            listPrimary.setListComponent(ListComponent(R.string.album, HeaderComponent()) {
                callbacks?.invoke()
            })
        }
    }
}
