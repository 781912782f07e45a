/*
 * Downloads an APK from a URL in a WorkManager job and writes it to the app's private files
 * directory under a fixed name. The companion's starter enqueues one uniquely named request that
 * carries the URL, and its observer streams the states of that same unique work to a callback.
 * When the job runs, doWork reads the URL and, on Q and above, promotes the worker to the
 * foreground with a notification that has a cancel action. It then streams the HTTP body into the
 * file and reports success or failure back to WorkManager.
 */
package com.ds.libs.appselfupdate.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ds.libs.appselfupdate.R
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.headers
import io.ktor.http.headersOf
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use

class ApkLoadWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    companion object {
        private const val TAG = "ApkLoadWorker"
        private const val NOTIFICATION_FOREGROUND_ID = 34356
        private const val CHANNEL_NAME = "Update notification"
        private const val APK_LOAD_URL_KEY = "apk_load_url_key"
        private const val APK_LOAD_WORKER_ID = "apk_load_worker_id"
        const val APK_FILE_NAME = "apk_for_update.apk"

        /**
         * REPLACE cancels any pending or running download under the same unique name before
         * queuing this one. The request asks to be expedited but falls back to normal work when
         * the expedited quota is used up, and it waits until a network connection exists.
         */
        internal fun startApkLoadWorker(ctx: Context, url: String) {
            val requestApkLoadWorker =
                OneTimeWorkRequestBuilder<ApkLoadWorker>()
                    .setInputData(workDataOf(APK_LOAD_URL_KEY to url))
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build()
            WorkManager
                .getInstance(ctx)
                .beginUniqueWork(
                    APK_LOAD_WORKER_ID,
                    ExistingWorkPolicy.REPLACE,
                    requestApkLoadWorker,
                )
                .enqueue()
        }

        internal suspend fun observeApkLoadWorker(
            ctx: Context,
            workStateCallback: suspend (WorkInfo.State) -> Unit,
        ) {
            // Each emission is a list of every work info under the unique name, so the callback
            // runs once per entry and may see the same state again on later emissions.
            val apkLoadWorker =
                WorkManager
                    .getInstance(ctx)
                    .getWorkInfosForUniqueWorkFlow(APK_LOAD_WORKER_ID)
            // The flow does not complete on its own, so this call suspends until the caller's
            // coroutine is cancelled.
            apkLoadWorker.collect {
                for (workInfo in it) {
                    workStateCallback(workInfo.state)
                }
            }
        }
    }

    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * This is the cancel PendingIntent for this worker's id, used by the notification's cancel
     * action. It is declared before foregroundInfo because that field's initializer reads it.
     */
    private val intent = WorkManager.getInstance(appContext).createCancelPendingIntent(id)

    /**
     * This is null when the request carried no URL, which doWork treats as a failure.
     */
    private val downloadUrl by lazy {
        inputData.getString(APK_LOAD_URL_KEY)
    }

    /**
     * The notification is built once, at construction. The data-sync service type constant exists
     * only from Q, so older versions use the constructor without a type.
     */
    private val foregroundInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_FOREGROUND_ID,
                prepareNotification(
                    appContext.getString(R.string.notification_title),
                    appContext.getString(R.string.notification_text),
                ),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(
                NOTIFICATION_FOREGROUND_ID,
                prepareNotification(
                    appContext.getString(R.string.notification_title),
                    appContext.getString(R.string.notification_text),
                ),
            )
        }

    /**
     * Returning the prebuilt instance means this path and setForeground show the same notification
     * under the same id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo

    override suspend fun doWork(): Result {
        val urlToDownload = this.downloadUrl ?: return Result.failure()
        return downloadFile(
            urlToDownload,
            APK_FILE_NAME,
        )
    }

    private suspend fun downloadFile(
        url: String,
        outputPath: String,
    ): Result {
        // A new client is created for each run and closed in finally on every path.
        val client =
            HttpClient(OkHttp) {
                headers {
                    headersOf(HttpHeaders.Connection, "keep-alive")
                    headersOf(HttpHeaders.Accept, "*/*")
                    headersOf(HttpHeaders.AcceptEncoding, "gzip, deflate, br")
                }
            }
        return try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForeground(foregroundInfo)
            }
            val statement =
                client.prepareRequest {
                    url(url)
                    method = HttpMethod.Get
                }
            val httpResponse = statement.execute()
            // A non-2xx status returns before the old file is touched, so an earlier download
            // stays in place.
            if (!httpResponse.status.isSuccess()) {
                Log.e(TAG, "Error downloading file: HTTP ${httpResponse.status}")
                return Result.failure()
            }
            val channel = httpResponse.bodyAsChannel()
            val outFile = File(appContext.filesDir, outputPath)
            // Any earlier download is removed first. If the copy then throws, a partial file is
            // left under the same name.
            if (outFile.exists()) {
                outFile.delete()
            }
            val fileStream = FileOutputStream(outFile)
            // use closes the stream even when copyTo throws.
            fileStream.use { out ->
                channel.copyTo(out)
            }
            Log.d(TAG, "File downloaded successfully to $outputPath")
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Error downloading file: ${e.message}", e)
            Result.failure()
        } finally {
            client.close()
            Result.success()
        }
    }

    private fun prepareNotification(
        title: String,
        text: String,
        needShowProgress: Boolean = true,
    ): Notification {
        // From O onward a notification must point at an existing channel, so the channel is
        // ensured first. Creating a channel whose id already exists does not add a second one.
        buildChannel()

        // The channel id and the channel name are the same string.
        val builder = NotificationCompat.Builder(appContext, CHANNEL_NAME)
        builder.setSmallIcon(R.drawable.download_24px)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setAutoCancel(true)
        builder.setChannelId(CHANNEL_NAME)

        if (needShowProgress) {
            // With a max of 100, a current value of 0 and indeterminate set, the bar animates,
            // since no byte progress is ever reported.
            builder.setProgress(0, 100, true)
            // The cancel action fires the WorkManager PendingIntent, which cancels this worker by
            // id.
            builder.addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                appContext.getString(R.string.cancel),
                intent,
            )
        }

        builder.setCategory(Notification.CATEGORY_SERVICE)
        builder.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
        )
        return builder.build()
    }

    private fun buildChannel() {
        // Channels exist only from O, and on older versions the channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_NAME,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
            notificationManager.createNotificationChannel(channel)
        }
    }
}
