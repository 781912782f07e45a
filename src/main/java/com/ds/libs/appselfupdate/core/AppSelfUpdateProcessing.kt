package com.ds.libs.appselfupdate.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.WorkInfo
import com.ds.libs.appselfupdate.utils.INSTALL_DELAY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads the APK with ApkLoadWorker, reports the worker's state through the callbacks and,
 * once the file is stored, hands it to the system installer.
 */
class AppSelfUpdateProcessing(
    private val context: Context,
    private val params: AppSelfUpdateParams,
) : AppSelfUpdateScope() {

    fun startUpdate(
        onDownloadCompleted: () -> Unit,
        onDownloadFailed: () -> Unit,
        onDownloadInProgress: () -> Unit,
        onUpdateCanceled: () -> Unit,
    ) {
        ApkLoadWorker.startApkLoadWorker(context, params.pathToStore)
        launchCoroutine {
            var lastState: WorkInfo.State? = null
            ApkLoadWorker.observeApkLoadWorker(context) { state ->
                // The flow repeats a state on every change of the work table; each is handled once.
                if (state == lastState) return@observeApkLoadWorker
                lastState = state
                withContext(Dispatchers.Main) {
                    when (state) {
                        WorkInfo.State.ENQUEUED,
                        WorkInfo.State.RUNNING,
                        WorkInfo.State.BLOCKED -> onDownloadInProgress()

                        WorkInfo.State.SUCCEEDED -> {
                            onDownloadCompleted()
                            delay(INSTALL_DELAY)
                            installApk()
                        }

                        WorkInfo.State.FAILED -> onDownloadFailed()
                        WorkInfo.State.CANCELLED -> onUpdateCanceled()
                    }
                }
            }
        }
    }

    private fun installApk() {
        val apkFile = File(context.filesDir, ApkLoadWorker.APK_FILE_NAME)
        val apkUri = FileProvider.getUriForFile(context, params.fileProviderAuthority, apkFile)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
