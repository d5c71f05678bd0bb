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
        cursor?.moveToFirst()
        val displayName: String? = cursor?.getString(nameIndex!!)
        val size: String = cursor?.getLong(sizeIndex!!).toString()

        // Only the last path segment of the display name is kept, so the file lands directly in
        // filesDir.
        val readFile: File = File(context.filesDir, displayName?.let { File(it).name })
        try {
            val iStream: InputStream? =
                context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(readFile)
            // available() is only an estimate; the loop reads until -1, so this size just sets the
            // chunk length.
            val fileSize = iStream?.available()
            // copy in chunks of at most 1 MB
            val buffers =
                ByteArray(fileSize!!.coerceAtMost(1048576))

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
        }
        // Returned even when copying threw; the exception is only logged.
        return readFile.path
    }
}
