package com.taltanor.nalanda21.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import timber.log.Timber

object FilePathUtil {

    /**
     * Copies the content at uri into app-private storage, named after its display name, and
     * returns the copy's path.
     */
    fun getFilePath(uri: Uri, context: Context): String? {
        // The query, since it only applies to a single document, will only return
        // one row. There's no need to filter, sort, or select fields, since we want
        // all fields for one document.
        val cursor: Cursor? =
            context.contentResolver.query(uri, null, null, null, null)

        // Note it's called "Display Name".  This is
        // provided by the document's content provider
        val nameIndex: Int? = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex: Int? = cursor?.getColumnIndex(OpenableColumns.SIZE)
        val hasRow = cursor?.moveToFirst() == true
        val displayName: String? = if (hasRow && nameIndex!! >= 0) cursor?.getString(nameIndex) else null
        val size: String = (if (hasRow && sizeIndex!! >= 0) cursor?.getLong(sizeIndex) else null).toString()
        cursor?.close()

        // Only the last path segment of the display name is kept, so the file lands directly in
        // filesDir. With no cursor or no display name there is nothing to name the copy, so null.
        val readFile: File = File(context.filesDir, File(displayName ?: return null).name)
        try {
            val iStream: InputStream? =
                context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(readFile)
            // available() is only an estimate, often 0 for provider streams; the loop reads until
            // -1, so this size just sets the chunk length.
            val fileSize = iStream?.available()
            // copy in chunks of at least 8 KB and at most 1 MB
            val buffers =
                ByteArray(fileSize!!.coerceIn(DEFAULT_BUFFER_SIZE, 1048576))

            var read = 0
            while ((iStream?.read(buffers) as Int).also {
                    read = it
                } != -1) {
                outputStream.write(buffers, 0, read)
            }
            iStream?.close()
            outputStream.close()
        } catch (e: Exception) {
            Timber.tag("FilePathUtil")
                .e(e)
            return null
        }
        // Returned only when the copy went through; a failed copy is logged and gives null.
        return readFile.path
    }
}
