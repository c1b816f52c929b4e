/*
 * Builds the record settings panel's binding by looking up its views by id under the root. It
 * hands them to AbstractDetailBinding's constructor in the positions that constructor expects, and
 * that class holds them as fields. The lookups happen once, in the constructor, so the views must
 * already be inflated under root. The binding has no variables or observers: its overrides bind
 * nothing, report nothing pending and reject every variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kr.co.jaltabex.zenlevik.R;

/**
 * The binding of layout_popup_setting_bts_dialog, the rhythm/tempo practice's record settings panel
 * (PracticeIxraToRecordSettingSelectView): the views AbstractDetailBinding's settings fields are given, by their ids.
 */
public class PopupSettingBtsDialogBinding extends AbstractDetailBinding {
    public PopupSettingBtsDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Arguments are positional: each findViewById result lands in the field at its place in
        // the superclass's parameter list, and each null fills a field this layout has no view
        // for. findViewById returns null for an id not found under root, so a missing id leaves
        // its field null instead of failing here. Moving an argument changes which field gets
        // which view.
        super(component, root,
        null, root.findViewById(R.id.ixra_to_record_setting_option_feedback_first_icon), root.findViewById(R.id.ixra_to_record_setting_select_content_layout), root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_driver_text),
        root.findViewById(R.id.ixra_to_record_setting_select_pose_side_icon), null, root.findViewById(R.id.ixra_to_record_setting_option_slider_icon_click_area), root.findViewById(R.id.ixra_to_record_setting_option_swing_count_select_layout),
        null, root.findViewById(R.id.ixra_to_record_setting_select_pose_side_layout), root.findViewById(R.id.ixra_to_record_setting_option_feedback_first_text), null,
        root.findViewById(R.id.ixra_to_record_setting_select_pose_front_icon), root.findViewById(R.id.ixra_to_record_setting_select_pose_front_layout), null, root.findViewById(R.id.ixra_to_record_setting_select_pose_side_text),
        root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_driver_icon), root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_driver_layout), root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_description), root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_iron_icon),
        root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_iron_layout), null, root.findViewById(R.id.ixra_to_record_setting_select_pose_front_text), root.findViewById(R.id.ixra_to_record_setting_option_timer_text),
        root.findViewById(R.id.ixra_to_record_setting_option_swing_count_icon), null, root.findViewById(R.id.ixra_to_record_setting_option_slider_text), null,
        null, root.findViewById(R.id.ixra_to_record_setting_option_swing_count_select_icon), null, null,
        root.findViewById(R.id.ixra_to_record_setting_option_feedback_second_text), null, root.findViewById(R.id.ixra_to_record_setting_option_feedback_second_icon), null,
        null, null, root.findViewById(R.id.ixra_to_record_setting_option_slider_icon), null,
        null, null, root.findViewById(R.id.ixra_to_record_setting_select_swing_direction_iron_text), root.findViewById(R.id.ixra_to_record_setting_option_swing_count_text),
        null, null, null, root.findViewById(R.id.ixra_to_record_setting_select_navigation_top),
        null, null, null, null,
        null, null, null, null,
        null, null, root.findViewById(R.id.ixra_to_record_setting_option_timer_icon), null,
        root.findViewById(R.id.ixra_to_record_setting_option_rhythm_text), null);
        // The root's tag is cleared and then set to this binding, which lets DataBindingUtil find
        // this binding from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is bound, so there is nothing to run and nothing pending. Unlike the list bindings
     * in this package, the constructor never calls invalidateAll or requests a rebind.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
