package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The settings hub: the Bluetooth remote control switch is stored in the user's recording options, and shows on.
@RunWith(RobolectricTestRunner::class)
class UserSettingMainActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theBluetoothRemoteSwitchIsStored() {
        TestUser.signIn()
        assertFalse(TestUser.setting().isBluetoothRemoteControlEnable)
        val activity = Robolectric.buildActivity(UserSettingMainActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.mainViewModel.selectedDevice.value != null }
        activity.binding.toggle.performClick()
        StartFixtures.idleUntil { TestUser.setting().isBluetoothRemoteControlEnable }
        assertTrue(TestUser.setting().isBluetoothRemoteControlEnable)
        assertTrue(activity.binding.toggle.toggleState)
    }
}
