/*
 * Contract for reaching Android resources: the Context and ContentResolver, internal folders,
 * FileProvider URIs, content inserts and streams, string resources, and clearing stored data
 * files.
 */
package ru.dc.common.contextProvider

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

interface DsResourceProviderContext {

    fun getContext(): Context

    fun getContentResolver(): ContentResolver

    fun getInternalFolder(innerFolder: String): File

    fun approveUriPermission(uri: Uri)

    fun getFileUri(file: File): Uri

    /**
     * Returns null when the resolver gives no URI for the new row, so callers must check before
     * opening a stream.
     */
    fun contentResolverInsert(uri: Uri, contentValues: ContentValues): Uri?

    @Throws(FileNotFoundException::class)
    fun contentResolverOpenOutputStream(uri: Uri): OutputStream?

    @Throws(FileNotFoundException::class)
    fun contentResolverOpenInputStream(uri: Uri): InputStream?

    fun getString(stringResource: Int): String

    fun clearDataStoreFolder()
}
