package com.talvetix.screeenmirrorinngg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images into a folder of the shared Pictures directory.
 */
public class StorageUtils {

    /**
     * Pictures/folderName, created when absent; returns its path.
     */
    public static String createFolder(String folderName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG to folderPath/fileName (replacing a file of that name) and has
     * the media scanner index it. Returns the file's path, or null when it could not be written.
     */
    public static String saveImage(Context context, Bitmap bitmap, String folderPath, String fileName) {
        File file = new File(folderPath, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file.getAbsolutePath();
    }
}
