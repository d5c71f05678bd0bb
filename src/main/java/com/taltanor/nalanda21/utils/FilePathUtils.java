/*
 * Turns a content Uri into a real file path by copying the Uri's bytes into a new file in a folder
 * on external storage. getFilePathFromURI picks the folder and name, copy opens the source through
 * the content resolver and the target as a file stream, and copystream moves the bytes through
 * buffered streams. Errors never leave copy; getFilePathFromURI learns of them only by whether the
 * target file exists afterwards.
 */
package com.taltanor.nalanda21.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class FilePathUtils {
    /**
     * Used both for the read buffer and as the size of the two buffered streams.
     */
    private static final int BUFFER_SIZE = 2048;
    private static final String IMAGE_DIRECTORY = "/nalanda";

    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path

        File imageDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // The result of mkdirs is ignored. If the folder cannot be made, the copy fails inside
        // copy, is printed, and null is returned.
        if (!imageDirectory.exists())
            imageDirectory.mkdirs();


        // The name is the current time in milliseconds plus .mp4, whatever the type of the source
        // content.
        File video_file = new File(imageDirectory +
                File.separator + Calendar.getInstance().getTimeInMillis() + ".mp4");
        copy(context, contentUri, video_file);
        Log.d("vPath--->", video_file.getAbsolutePath());
        // A failed copy leaves no file behind, and then there is no path to return.
        return video_file.exists() ? video_file.getAbsolutePath() : null;

    }

    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            // A null stream returns before the target is opened, so no file is created and the
            // caller returns null.
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            dstFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
            dstFile.delete();
        }
    }

    public static int copystream(InputStream input, OutputStream output)
            throws Exception,IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output,
                BUFFER_SIZE);
        int count = 0, n = 0;
        try {

            // read gives -1 only at end of stream; each pass writes exactly the n bytes read, so a
            // short last chunk is written as is and count ends as the total byte count.
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {

                out.write(buffer, 0, n);
                count += n;
            }

            out.flush();

        } finally {
            try {
                out.close();
            } catch (IOException e) {

                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {

                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }

}
