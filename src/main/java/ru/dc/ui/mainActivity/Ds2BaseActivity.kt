/*
 * Hosts the shared start-up behaviour of an activity whose screens come from a subclass through
 * initUi. onCreate shows the splash screen, enables the crash service and starts collecting two
 * MainActivityViewModel flows: an authorized user triggers install referrer set-up, and a review
 * event can open the review flow. After a 500 ms delay, app information, the token and the
 * advertising ID are logged. Sniffer protection and app restart are forwarded to private delegate
 * instances, and logoutContract ties a restart result to logout followed by a restart.
 */
package ru.dc.ui.mainActivity

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syviZo.analytics.crashAnalizerService.advertising.PlatformAdvertisingIdClientImpl
import com.syviZo.analytics.crashAnalizerService.crashService.PlatformCrashLoggerServiceImpl
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.syviZo.analytics.loggers.error.ErrorLogger
import com.syviZo.analytics.loggers.reporter.PlatformCrashReporter
import com.ds.libs.contour_switcher.delegate.RestartApp
import com.ds.libs.contour_switcher.delegate.RestartAppImpl
import com.ds.libs.snifferprotection.compose.delegate.SnifferProtectionDelegateCompose
import com.ds.libs.snifferprotection.compose.delegate.SnifferProtectionDelegateComposeImpl
import com.ds.libs.snifferprotection.model.ProtectionUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.dc.app.InstallReferrerManager
import ru.dc.app.ReviewManager
import ru.dc.common.events.InstallReferrerEvent
import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.debug
import ru.dc.common.util.postDelayedSafe
import ru.dc.common.util.printAppInformationToLog
import ru.dc.common.util.taoLogDebug
import ru.dc.common.util.taoLogError
import ru.dc.feature.chat.utils.suspendSafeForWithoutGApps
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ua.at.tsvetkov.util.logger.composeUi.screen.LogViewModel

/**
 * Implements both delegate interfaces by forwarding each call to the matching delegate field, so
 * subclasses get the behaviour without repeating it.
 */
abstract class Ds2BaseActivity : ComponentActivity(), SnifferProtectionDelegateCompose, RestartApp {
    private val snifferDelegate = SnifferProtectionDelegateComposeImpl()
    private val restartDelegate = RestartAppImpl()

    /**
     * Public so that the subclass's UI and the collectors in collectData share one
     * MainActivityViewModel instance per activity.
     */
    val viewModel by viewModels<MainActivityViewModel>()
    protected val logViewModel by viewModels<LogViewModel>()

    abstract fun initUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, or the splash theme is not applied
        // in time.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Passing false lets content draw behind the system bars, so the subclass UI has to handle
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The subclass builds its UI here, before crash logging is switched on and before the
        // flows begin to emit.
        initUi()
        switchCrashServiceState()
        collectData()

        // The 500 ms delay keeps the logging below off the path that renders the first frame.
        postDelayedSafe(500L) {
            printAppInformationToLog()
            printFirebaseTokenAndGoogleAid()
        }
    }

    private fun collectData() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the activity stops and restarts them
            // on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child launch, because collect suspends and would
                // keep the second flow from ever being collected.
                launch {
                    viewModel.authorizedUserFlow.collect {
                        // Every emission of the user flow calls initInstallReferrer again with
                        // that user's userFullName.
                        initInstallReferrer(it.userFullName)
                    }
                }
                launch {
                    viewModel.askReviewFlow.collect { event ->
                        if (event.showReview) askForReview(event.eventType)
                    }
                }
            }
        }
    }

    /**
     * When the review flow completes, the reported pair is passed to viewModel.setNeedToAskReview,
     * so the view model decides whether to ask again.
     */
    fun askForReview(eventType: ReviewEvent) {
        with(ReviewManager) { launchReviewFlow(
            eventType = eventType,
            reviewComplete = { isNeedToAsk, reviewEvent -> viewModel.setNeedToAskReview(isNeedToAsk, reviewEvent) },
            reviewFailure = { it ->
                debug {
                    // Failure reporting happens only inside the debug block and is not sent to
                    // ErrorLogger.
                    it.printStackTrace()
                    taoLogError("Review", "askForReview: ${Unit}", it)
                }
            }
        ) }
    }

    /**
     * Each of the three unavailable or disconnected outcomes sends an InstallReferrerEvent with
     * the same stringToHash and a different log label, while exceptions go to logException
     * instead.
     */
    fun initInstallReferrer(userFullNameWithBirthDate: String) = with(InstallReferrerManager) { initInstallReferrer(
        featureNotSupportedCallback = {
            AnalyticEventsInitializer.eventLogger.sendEvent(
                InstallReferrerEvent(
                    params = InstallReferrerEvent.InstallReferrerParams(
                        stringToHash = userFullNameWithBirthDate,
                        log = "FEATURE_NOT_SUPPORTED"
                    )
                )
            )
        },
        serviceUnavailableCallback = {
            AnalyticEventsInitializer.eventLogger.sendEvent(
                InstallReferrerEvent(
                    params = InstallReferrerEvent.InstallReferrerParams(
                        stringToHash = userFullNameWithBirthDate,
                        log = "SERVICE_UNAVAILABLE"
                    )
                )
            )
        },
        serviceDisconnectedCallback = {
            AnalyticEventsInitializer.eventLogger.sendEvent(
                InstallReferrerEvent(
                    params = InstallReferrerEvent.InstallReferrerParams(
                        stringToHash = userFullNameWithBirthDate,
                        log = "InstallReferrerServiceDisconnected"
                    )
                )
            )
        },
        exceptionCallback = { exp, messageLog ->
            logException(exp, messageLog)
        }
    ) }

    /**
     * Called on every onCreate with true, so the crash service is switched on each time the
     * activity is created.
     */
    private fun switchCrashServiceState() = PlatformCrashLoggerServiceImpl.switchCrashServiceState(true)

    private fun logException(exp: Throwable, messageLog: String) {
        // Wrapping exp makes it the cause of a new Throwable, so the reported stack trace starts
        // here and keeps the original underneath.
        val exception = Throwable(exp)
        ErrorLogger.logException(PlatformCrashReporter(exception, messageLog))
    }

    private fun printFirebaseTokenAndGoogleAid() {
        // The token and the advertising ID use separate IO coroutines, so a failure or a blocked
        // call in one does not stop the other.
        lifecycleScope.launch(Dispatchers.IO) {
            // Only the token lookup is wrapped by suspendSafeForWithoutGApps; the advertising ID
            // lookup below is not.
            suspendSafeForWithoutGApps {
                PlatformAdvertisingIdClientImpl.printToken(false) { printInfo ->
                    debug {
                        taoLogDebug("Firebase", "Firebase token: $printInfo")
                        Log.d("Firebase", "Firebase token: $printInfo")
                    }
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            with(PlatformAdvertisingIdClientImpl) { this@Ds2BaseActivity.printAdvertisingId(false) { printInfo ->
                debug {
                    taoLogDebug("Firebase Advertising", "Google AID: $printInfo")
                    Log.d("Firebase Advertising", "Google AID: $printInfo")
                }
            } }
        }
    }

    @Composable
    override fun SnifferCompose(
        activity: ComponentActivity,
        isEnabled: Boolean,
        isVisible: Boolean,
        appName: String,
        protectionUri: ProtectionUri,
        block: @Composable () -> Unit
    ) = snifferDelegate.SnifferCompose(
        activity, isEnabled, isVisible, appName, protectionUri, block
    )

    override fun setSnifferDialogHideListener(listener: () -> Unit) {
        snifferDelegate.setSnifferDialogHideListener(listener)
    }

    override fun restartApp(context: Context?, lifeCycleScope: LifecycleCoroutineScope) {
        restartDelegate.restartApp(context, lifeCycleScope)
    }

    override fun handleRestartContractResult(result: ActivityResult, logout: () -> Unit) {
        restartDelegate.handleRestartContractResult(result, logout)
    }

    /**
     * The contract is registered as a property initializer, which meets the framework rule that
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    protected val logoutContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleRestartContractResult(it) {
            // Inside the logout lambda, logout runs first, and its callback then restarts the app
            // with this activity and its lifecycleScope.
            viewModel.logout { restartApp(this, lifecycleScope) }
        }
    }
}
