/*
 * Part of the uCrop fork stand-in (com.yalantis.ucrop), written from the app's callers: loads
 * the source picture (through the app's UCropImageEngine when one was set), cuts the largest
 * centred area of the requested aspect ratio, writes it to the destination URI and finishes
 * with the result extras PictureSelector reads. Declared in the manifest as
 * com.yalantis.ucrop.UCropActivity.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.Crop;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null) {
            engine.loadImage(this, source, MAX_SIDE, MAX_SIDE, bitmap -> {
                if (bitmap == null) {
                    fail(new IOException("Cannot load " + source));
                } else {
                    new Thread(() -> cropAndSave(bitmap)).start();
                }
            });
        } else {
            new Thread(() -> {
                try (InputStream in = getContentResolver().openInputStream(source)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("Cannot decode " + source);
                    }
                    cropAndSave(bitmap);
                } catch (IOException | RuntimeException e) {
                    fail(e);
                }
            }).start();
        }
    }

    private void cropAndSave(Bitmap bitmap) {
        Intent intent = getIntent();
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        boolean freeStyle = intent.getBooleanExtra(UCrop.EXTRA_FREE_STYLE_CROP, false);
        int quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!freeStyle && ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
            // The output format here follows the destination's file extension (PNG, WebP,
            // otherwise JPEG), unlike uCrop, which writes the format set through its options, JPEG
            // by default.
            String path = destination.getLastPathSegment() == null ? "" : destination.getLastPathSegment().toLowerCase();
            Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write " + destination);
                }
            }
            Intent result = new Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) width / height)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
            runOnUiThread(() -> {
                setResult(RESULT_OK, result);
                finish();
            });
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    private void fail(Throwable error) {
        runOnUiThread(() -> {
            setResult(Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, error));
            finish();
        });
    }
}
