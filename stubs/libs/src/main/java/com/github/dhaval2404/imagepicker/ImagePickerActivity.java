// Stands in for dhaval2404 ImagePicker's picker screen: asks the system for an image and copies it into a file.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    private static final int PICK_REQ_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the picker is already open and its answer still comes here.
        if (savedInstanceState == null) {
            // Only the system's content picker is offered here, while the library by default also
            // lets the user take the picture with the camera.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, PICK_REQ_CODE);
            } catch (ActivityNotFoundException e) {
                finishWithError("No app to pick an image with");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String saveDir = getIntent().getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
        long maxBytes = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024L;
        File file;
        try {
            try {
                file = copy(data.getData(), saveDir == null ? getCacheDir() : new File(saveDir));
            } catch (IOException e) {
                // Shared storage is often closed to the app; its cache is not.
                file = copy(data.getData(), getCacheDir());
            }
            file = compress(file, maxBytes);
        } catch (IOException e) {
            finishWithError("Could not read the image: " + e.getMessage());
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath()));
        finish();
    }

    private File copy(Uri uri, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("No content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Re-encodes the image as JPEG, lowering the quality and then the size, until the file fits in maxBytes. */
    private File compress(File file, long maxBytes) throws IOException {
        if (maxBytes <= 0 || file.length() <= maxBytes) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        File jpeg = new File(file.getParentFile(), file.getName().replaceFirst("\\.[^.]*$", "") + ".jpg");
        if (!jpeg.equals(file)) {
            file.delete();
        }
        int quality = 90;
        while (true) {
            try (OutputStream out = new FileOutputStream(jpeg)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (jpeg.length() <= maxBytes || bitmap.getWidth() < 2 || bitmap.getHeight() < 2) {
                return jpeg;
            }
            if (quality > 50) {
                quality -= 20;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            }
        }
    }

    private void finishWithError(String error) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, error));
        finish();
    }
}
