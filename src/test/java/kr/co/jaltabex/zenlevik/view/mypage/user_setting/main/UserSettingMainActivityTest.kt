/*
 * Tests the settings hub from my page with no main screen passed in, checking stored setting
 * values, the hub's own views and the fragments it adds by tag. The storage test runs in order:
 * the toggle, then the wait for the storage count, then the delete row, its dialog and the
 * snackbar. The sheets test shares one small helper, which taps a row and waits for a tagged
 * dialog fragment's view.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import app.dialog.CommonDialogFragment
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The settings hub, from my page: the Bluetooth remote control switch is stored in the user's recording options and
// shows on; the delete-local-data row (once the storage is counted) asks before it deletes, and the deletion reports
// its end; About Bluetooth and About timer each read what their setting does.
@RunWith(RobolectricTestRunner::class)
class UserSettingMainActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theBluetoothSwitchIsStoredAndLocalDataIsDeletedAfterItsDialog() {
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage())
        // This is a precondition: the switch starts off, so the single tap below must turn it on.
        assertFalse(TestUser.setting().isBluetoothRemoteControlEnable)
        tap(hub.binding.toggle)
        // The stored setting and the switch's own toggleState are both checked, so a screen that
        // only stores the value, or only redraws, fails.
        StartFixtures.idleUntil { TestUser.setting().isBluetoothRemoteControlEnable }
        assertTrue(TestUser.setting().isBluetoothRemoteControlEnable)
        assertTrue(hub.binding.toggle.toggleState)

        // The delete row is tapped only after the title stops reading checking_storage, so the tap
        // happens once the storage count is done.
        StartFixtures.idleUntil { hub.binding.titleText.text.toString() != hub.getString(R.string.checking_storage) }
        tap(hub.binding.bottomLayout)
        // The cast throws if the tagged fragment is anything other than a CommonDialogFragment.
        val dialog = StartFixtures.idleUntil { hub.supportFragmentManager.findFragmentByTag("showDeleteStorageDialog") }
        tap((dialog as CommonDialogFragment).binding.gfDialogConfirm)
        StartFixtures.idleUntil { hub.binding.snackBar.isShowing() }
        // The snackbar's message is read from its first child, which is cast to a TextView.
        assertEquals(hub.getString(R.string.storage_deletion_complete_message), (hub.binding.snackBar.getChildAt(0) as android.widget.TextView).text.toString())
    }

    @Test
    fun theAboutSheetsReadTheirExplanations() {
        val hub = MyPageFixtures.settings(MyPageFixtures.myPage())
        // The helper returns the tagged DialogFragment's view once it exists; the !! fails the
        // test if it never shows.
        val sheet = { row: android.view.View, tag: String ->
            tap(row)
            StartFixtures.idleUntil { (hub.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.view }!!
        }
        val bluetooth = sheet(hub.binding.actionDivider, "AboutBlueToothBottomSheet")
        assertEquals(hub.getString(R.string.setting_about_bluetooth_message), bluetooth.findViewById<android.widget.TextView>(R.id.about_text).text.toString())
        tap(bluetooth.findViewById(R.id.title_text_4))
        val timer = sheet(hub.binding.divider, "AboutTimerBottomSheet")
        assertEquals(hub.getString(R.string.setting_about_timer_message), timer.findViewById<android.widget.TextView>(R.id.about_text).text.toString())
    }
}
