package ru.dc.tools

import android.app.Application
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.ds.libs.snifferprotection.model.ProtectionUri
import com.ds.libs.snifferprotection.utils.SuspiciousNetworkInterceptor
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.common.events.ReviewEvent
import ru.dc.common.notification.DsAnalyticsMessagingService
import ru.dc.ui.mainActivity.model.AskReview
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.mainActivity.MainActivity
import com.ds.libs.snifferprotection.R as SR

@Config(qualifiers = "w411dp-h891dp")
class ServicesTest : AppTest() {
    private fun count(s: String) = compose.onAllNodes(hasText(s, substring = true)).fetchSemanticsNodes().size

    /** The active network's transports change, as when the user switches a VPN on or off. */
    private fun network(vararg transports: Int) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Events the app's analytics fan-out reports as sent, per logger. */
    private fun sent(event: String): List<String> = ShadowLog.getLogsForTag("EventLogger")
        .map { it.msg }.filter { "sent success: [$event]" in it }

    /**
     * A VPN switched on while the app is open blurs it behind the attention dialog, and the app's requests are
     * answered on the device (666, which the app takes for its emergency brake and shows nothing for): the log-in
     * never reaches the stand-in. With the VPN off the dialog closes and the same log-in goes through.
     */
    @Test
    fun vpnShowsTheAttentionDialogAndBlocksRequests() {
        val phone = "79161234567"
        Users.registered(backend, phone)
        Users.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_sms_desc))
        network(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN)
        val attention = text(SR.string.attention_dialog_message, text(R.string.app_name))
        waitFor(attention)
        compose.onNode(hasSetTextAction()).performTextInput("9161234567")
        click(text(R.string.auth_enter))
        compose.waitUntil(5_000) { ShadowLog.getLogsForTag("Failure").isNotEmpty() }
        compose.waitForIdle()
        assertNull(backend.lastSmsCode(phone))
        assertEquals(listOf("EmergencyBrake"), ShadowLog.getLogsForTag("Failure").map { it.msg })
        assertEquals(0, count(text(R.string.error)))
        // "Okay" closes the dialog and leaves the blur with its loading text while the VPN stays.
        click("Okay")
        waitFor(text(SR.string.loading_text))
        network(NetworkCapabilities.TRANSPORT_WIFI)
        compose.waitUntil(5_000) { count(attention) == 0 && count(text(SR.string.loading_text)) == 0 }
        // The blocked click left the button disabled (no failure dialog to dismiss); typing the phone enables it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("9161234567")
        click(text(R.string.auth_enter))
        waitFor(text(R.string.auth_confirm_detail, phone))
    }

    /**
     * The interceptor's rule: a VPN on the active network, no active network at all, or a proxy for the protected
     * address answers 666 on the device; a proxy for another address or none lets the request through.
     */
    @Test
    fun interceptorBlocksOnVpnNoNetworkOrProxyForTheProtectedAddress() {
        val protected = URI(backend.baseUrl)
        val client = OkHttpClient.Builder().addInterceptor(SuspiciousNetworkInterceptor(false, context, ProtectionUri(protected))).build()
        fun code() = client.newCall(Request.Builder().url(backend.baseUrl + "config").build()).execute().use { it.code }
        fun proxyFor(host: String) = object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == host) Proxy(Proxy.Type.HTTP, InetSocketAddress("10.0.0.1", 8080)) else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        }
        val default = ProxySelector.getDefault()
        try {
            assertEquals(200, code())
            network(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN)
            assertEquals(666, code())
            network(NetworkCapabilities.TRANSPORT_WIFI)
            ProxySelector.setDefault(proxyFor(protected.host))
            assertEquals(666, code())
            ProxySelector.setDefault(proxyFor("other.example"))
            assertEquals(200, code())
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
            assertEquals(666, code())
        } finally {
            ProxySelector.setDefault(default)
        }
    }

    /**
     * A push with a notification posts it (the received event sent); tapping it sends the open event and
     * opens the app, swiping it away sends the dismiss event.
     */
    @Test
    fun pushPostsTheNotificationWhoseTapOpensTheAppAndDismissIsReported() {
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Заём одобрен")
            putString("gcm.n.body", "Подпишите договор в приложении")
        })
        Robolectric.buildService(DsAnalyticsMessagingService::class.java).create().get().onMessageReceived(message)
        assertEquals(3, sent("ds_notification_receive").size)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(2358)
        assertEquals("Заём одобрен", shadowOf(notification).contentTitle.toString())
        assertEquals("Подпишите договор в приложении", shadowOf(notification).contentText.toString())
        notification.contentIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(context as Application).nextStartedActivity.component!!.className)
        assertEquals(3, sent("ds_notification_open").size)
        notification.deleteIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals(3, sent("ds_notification_dismiss").size)
    }

    /**
     * At start the app reads the install referrer; Robolectric has no Play Store, so the client reports the
     * feature not supported and the app sends its install_referrer event, through Firebase, AppMetrica and
     * AppsFlyer alike.
     */
    @Test
    fun installReferrerWithoutPlayStoreIsReportedThroughAllThreeLoggers() {
        Users.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_sms_desc))
        compose.waitUntil(5_000) { sent("install_referrer").size == 3 }
        val via = sent("install_referrer").map { it.substringAfter("via: ") }
        assertEquals(listOf("[FirebaseEventLogger]", "[YandexEventLogger]", "[AppsFlyerEventLogger]"), via)
    }

    /**
     * After an event the code names the app asks for a review until the review flow has completed once for that
     * event (each event on its own); UNKNOWN never asks.
     */
    @Test
    fun reviewIsAskedAfterEachNamedEventUntilItsFlowCompleted() {
        Users.acceptPolicy(context)
        val scenario = launch()
        waitFor(text(R.string.auth_sms_desc))
        lateinit var viewModel: MainActivityViewModel
        scenario.onActivity { viewModel = it.viewModel }
        fun ask(event: ReviewEvent): AskReview = runBlocking {
            val answer = async(start = CoroutineStart.UNDISPATCHED) { viewModel.askReviewFlow.first() }
            viewModel.askReview(event)
            withTimeout(5_000) { answer.await() }
        }
        assertEquals(AskReview(true, ReviewEvent.OFFER_ACCEPTED), ask(ReviewEvent.OFFER_ACCEPTED))
        assertEquals(AskReview(false, ReviewEvent.UNKNOWN), ask(ReviewEvent.UNKNOWN))
        // What the activity does when the Play review flow completes.
        viewModel.setNeedToAskReview(false, ReviewEvent.OFFER_ACCEPTED)
        compose.waitUntil(5_000) { !ask(ReviewEvent.OFFER_ACCEPTED).showReview }
        assertEquals(AskReview(true, ReviewEvent.PROLONGATION_PAYED), ask(ReviewEvent.PROLONGATION_PAYED))
    }
}
