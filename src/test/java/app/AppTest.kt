/*
 * Runs the app under Robolectric against a loopback InviteBackend on the base URL's port. The
 * backend is created with each test instance and stopped after each test. Tests sign users in,
 * drive activities, and pump the main looper until the asynchronous callbacks have updated the
 * views.
 */
package app

import android.app.ActivityManager
import android.os.Looper
import android.view.*
import android.widget.*
import app.common.*
import app.invite.*
import backend.InviteBackend
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.functional.Either.*
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.hndk.fkfk.*
import com.hndk.fkfk.business.invite.InviteRepository
import com.hndk.fkfk.common.component.WebActivity
import com.hndk.fkfk.helper.RetrofitHelper
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val backend = InviteBackend(URI(RetrofitHelper.getBaseUrl()).port)
    private val repository = InviteRepository(InviteApi.instance)

    @After
    fun stopBackend() = backend.stop()

    /**
     * Polls up to 1000 times, sleeping 5 ms and then running queued main-looper work, so it waits
     * roughly 5 s at most. On timeout it returns quietly and the next assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The id goes to storage, where the bind sign reads it, and to the headers, which the backend
     * takes as the caller. App seeds the headers only once.
     */
    private fun signIn(userId: String) {
        CoreMMKV.mmkv.encode("userId", userId)
        Common.headers["userId"] = userId
    }

    @Test
    fun appUtilsKeepAgreementReportMemoryAndCompareVersions() {
        assertFalse(AppUtils.isKeyAgreed())
        AppUtils.saveKeyAgree()
        // Re-initialising storage shows the agreement flag was persisted, not just held in memory.
        CoreMMKV.init(App.instance)
        assertTrue(AppUtils.isKeyAgreed())
        // 4096 MB total with 1536 MB free means 2560 MB used in the report; shl 20 turns megabytes
        // into bytes.
        val info = ActivityManager.MemoryInfo().apply { totalMem = 4096L shl 20; availMem = 1536L shl 20 }
        shadowOf(App.instance.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals("总内存:4096MB\n已使用内存:2560MB\n可用内存:1536MB", AppUtils.getMemoryUsage(App.instance))
        // Expected: parts compare as numbers, so 10 beats 9; 1.2 equals 1.2.0; and 1.x ranks below
        // 1.0.
        assertEquals(1, AppUtils.compareVersion("1.10", "1.9"))
        assertEquals(0, AppUtils.compareVersion("1.2", "1.2.0"))
        assertEquals(-1, AppUtils.compareVersion("1.x", "1.0"))
        assertEquals(1, ShadowLog.getLogsForTag("CrashReport").size)
    }

    @Test
    fun onlineServiceAndPrivacyUrlsCarryTheCommonParams() {
        Common.headers.clear()
        assertEquals(PrivacyUrls.agreementUrl, PrivacyUrls.getBrandAgreementUrl())
        signIn("u1")
        val activity = buildActivity(NoBindActivity::class.java).setup().get()
        AppUtils.openOnlineService(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.getStringExtra("linkUrl")!!.endsWith("&userId=u1&appVersion=1.1.2&userId=u1"))
        // The captured intent starts WebActivity, to check that its title extra becomes the
        // activity title.
        assertEquals("在线客服", buildActivity(WebActivity::class.java, intent).setup().get().title)
        assertEquals("http://127.0.0.1:38317/agreement.html?userId=u1", PrivacyUrls.getAgreementPageUrl())
        ShadowBuild.setManufacturer("HUAWEI")
        assertEquals(PrivacyUrls.huaweiPrivacyUrl + "?userId=u1", PrivacyUrls.getBrandPrivacyUrl())
    }

    @Test
    fun launcherShowsTheInviteScreenAndBindsCodes() {
        // Each friend binds to m, signed with its own id, and the backend answers ok with null
        // data.
        for (friend in listOf("f1", "f2")) {
            signIn(friend)
            assertEquals(Right(null), repository.bindInviteCode("m"))
        }
        signIn("m")
        val activity = buildActivity(InviteActivity::class.java).setup().get()
        val texts = listOf(R.id.invite_button, R.id.friend_count, R.id.no_friends, R.id.friends).map { activity.requireViewById<TextView>(it) }
        idleUntil { texts[0].text.isNotEmpty() && texts[3].text.isNotEmpty() }
        // With two friends no_friends is hidden. That leaves the code, which the backend sets to
        // the caller id, then the count and the friend ids.
        val screen = texts.filter { it.isShown }.map { it.text.toString() }
        println("Invite screen: $screen")
        assertEquals(listOf("m", "已邀请好友：2", "f1\nf2"), screen)
        assertEquals(R.drawable.invite_ic_btn, shadowOf(texts[0].background).createdFromResId)
        // Binding one's own code fails on the backend, and the message reaches the toast through
        // showError.
        activity.requireViewById<EditText>(R.id.code_input).setText("m")
        activity.requireViewById<View>(R.id.bind).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("cannot bind yourself", ShadowToast.getTextOfLatestToast())
        // With the server gone the call throws, and result() turns that into Left.
        backend.stop()
        assertTrue(repository.getInviteData() is Left)
    }

    @Test
    fun bindingAdaptersFollowTheirRules() {
        val view = ImageView(App.instance)
        with(InviteBindingAdapters) {
            setVisibleIfZero(view, 0)
            assertEquals(View.VISIBLE, view.visibility)
            hideIfEmpty(view, "")
            assertEquals(View.GONE, view.visibility)
            hideIfEmpty(view, "x")
            assertEquals(View.VISIBLE, view.visibility)
            // A background is set first, so the null check proves loadInviteImage cleared it.
            view.setBackgroundColor(1)
            loadInviteImage(view, null)
        }
        assertNull(view.background)
        assertEquals(R.drawable.invite_ic_gift, shadowOf(view.drawable).createdFromResId)
    }
}
