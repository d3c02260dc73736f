// Replacement for the QR scanner library's QrCodeActivity: the user picks a picture, which is decoded with zxing (no camera).
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stands in for the camera scanner. Started as callers start the scanner, it lets the user pick the
 * picture to scan (ACTION_GET_CONTENT, image/*) and decodes it: RESULT_OK with the decoded text in
 * {@link #GOT_QR_SCAN_RESULT}, or RESULT_CANCELED with that extra set to "" when the pick is
 * cancelled, the picture cannot be read, or it holds no code.
 */
public class QrCodeActivity extends Activity {

    /** The result extra key, spelled as callers read it. */
    public static final String GOT_QR_SCAN_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    private static final String TAG = "QrCodeActivity";

    private static final int PICK_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Pick the picture to scan");
        setContentView(view);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE);
            } catch (ActivityNotFoundException e) {
                finishWith(null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent picked) {
        super.onActivityResult(requestCode, resultCode, picked);
        Uri uri = resultCode == RESULT_OK && picked != null ? picked.getData() : null;
        finishWith(uri == null ? null : decode(uri));
    }

    private void finishWith(String text) {
        Intent data = new Intent();
        data.putExtra(GOT_QR_SCAN_RESULT, text == null ? "" : text);
        setResult(text == null ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    /** Returns the text of the first code found in the picture, or null. */
    private String decode(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w(TAG, "Cannot read " + uri, e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
