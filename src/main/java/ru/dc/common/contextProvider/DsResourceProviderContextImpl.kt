/*
 * Implements the resource contract over the application Context supplied by Hilt, passing each
 * call to that Context or its ContentResolver. Internal folders resolve under filesDir, and
 * clearDataStoreFolder reuses that path to remove two JSON files from the datastore folder.
 */
package ru.dc.common.contextProvider

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import ru.dc.common.util.getAuthority
import ru.dc.feature.chat.utils.safeDataProcessing

class DsResourceProviderContextImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DsResourceProviderContext {

    override fun getContext() = context

    override fun getContentResolver() = context.contentResolver

    override fun getInternalFolder(innerFolder: String) = File(context.filesDir, innerFolder)

    override fun approveUriPermission(uri: Uri) {
        // Keeps only read access across restarts; the system throws SecurityException if the URI
        // grant was not persistable.
        getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun getFileUri(file: File): Uri {
        // getAuthority must return the authority of a FileProvider declared in the manifest, and
        // the file must lie in its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, getAuthority(context), file)
    }

    override fun contentResolverInsert(uri: Uri, contentValues: ContentValues): Uri? {
        return getContentResolver().insert(uri, contentValues)
    }

    @Throws(FileNotFoundException::class)
    override fun contentResolverOpenOutputStream(uri: Uri): OutputStream? {
        return getContentResolver().openOutputStream(uri)
    }

    @Throws(FileNotFoundException::class)
    override fun contentResolverOpenInputStream(uri: Uri): InputStream? {
        return getContentResolver().openInputStream(uri)
    }

    override fun getString(stringResource: Int): String {
        return context.getString(stringResource)
    }

    /**
     * Чистит [DATASTORE_FOLDER]
     * */
    override fun clearDataStoreFolder() {
        safeDataProcessing {
            // list returns null if the folder is missing, and ?. then skips deletion; only the two
            // named files are deleted, other files stay, and each delete result is ignored.
            getInternalFolder(DATASTORE_FOLDER)
                .list { _, s -> s == "cache-data.json" || s == "user-data.json" }
                ?.forEach { s ->
                    s?.let {
                        File(getInternalFolder(DATASTORE_FOLDER), it).delete()
                    }
                }
        }
    }

    companion object {
        /**
         * Resolved under filesDir, for example filesDir/datastore/user-data.json.
         */
        private const val DATASTORE_FOLDER = "datastore"
    }
}
