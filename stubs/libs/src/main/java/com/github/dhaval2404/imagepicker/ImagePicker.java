// Stands in for dhaval2404 ImagePicker: lets the user pick an image and hands it back as a file in the activity result.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

public class ImagePicker {

    public static final int RESULT_ERROR = 64;

    static final String EXTRA_SAVE_DIR = "imagepicker.save_dir";
    static final String EXTRA_MAX_SIZE = "imagepicker.max_size";
    static final String EXTRA_FILE_PATH = "imagepicker.file_path";
    static final String EXTRA_ERROR = "imagepicker.error";

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static String getFilePath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
    }

    public static File getFile(Intent data) {
        String path = getFilePath(data);
        return path == null ? null : new File(path);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error == null ? "Unknown Error!" : error;
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private int maxSize;
        private File saveDir;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** The picked image is made smaller than maxSize KB. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder saveDir(File file) {
            this.saveDir = file;
            return this;
        }

        /**
         * Unlike the dhaval2404 ImagePicker, whose start first shows a dialog to choose camera or
         * gallery unless the builder picked one, this stub opens its picker activity at once.
         */
        public void start(int reqCode) {
            Intent intent = new Intent(fragment != null ? fragment.requireContext() : activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_MAX_SIZE, maxSize)
                    .putExtra(EXTRA_SAVE_DIR, saveDir == null ? null : saveDir.getAbsolutePath());
            // A fragment starts it itself, so that the result comes back to the fragment's onActivityResult.
            if (fragment != null) {
                fragment.startActivityForResult(intent, reqCode);
            } else {
                activity.startActivityForResult(intent, reqCode);
            }
        }
    }
}
