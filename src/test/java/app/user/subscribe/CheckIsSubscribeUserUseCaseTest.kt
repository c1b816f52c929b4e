package app.user.subscribe

import app.firebase.UserInfoState
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset

// The gate's rule: only a stored, active subscription whose expiry is still ahead counts; an expired or inactive
// record, and a guest, are unpaid.
@RunWith(RobolectricTestRunner::class)
class CheckIsSubscribeUserUseCaseTest {
    private val local by lazy { UserSubscribeLocalDataSource(TestUser.component.userSubscribeDaoProvider.get()) }

    private fun subscribedWith(active: Boolean, expiryInDays: Long): Boolean = runBlocking {
        val expiry = OffsetDateTime.now(ZoneOffset.UTC).plusDays(expiryInDays).withNano(0).toString()
        local.saveUserSubscriptionInfo(UserSubscribeEntity(entitlement = "adv_v1", uid = UserInfoState.uid,
            productId = "adv_v1", isSubscribe = active, status = "ACTIVE", expiryTime = expiry))
        CheckIsSubscribeUserUseCase(local).isSubscribeUser()
    }

    @Test
    fun onlyAnActiveUnexpiredSubscriptionCounts() {
        TestUser.signIn()
        assertEquals(listOf(true, false, false),
            listOf(subscribedWith(true, 3), subscribedWith(true, -3), subscribedWith(false, 3)))
        UserInfoState.reset()
        runBlocking { com.google.firebase.auth.FirebaseAuth.getInstance().signOut() }
        assertEquals(false, runBlocking { CheckIsSubscribeUserUseCase(local).isSubscribeUser() })
    }
}
