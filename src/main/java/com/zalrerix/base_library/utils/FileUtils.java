/*
 * Android helpers that read bytes from files, streams and raw resources, decode, rotate and save
 * bitmaps, and create or delete files in a ZalreRix folder on external storage or in the cache
 * dir. Picking an avatar flows createFile → compressImage, which reads orientation with
 * readPictureDegree, downsamples, rotates with rotaingImageView and writes a fixed avatar.jpg.
 * Most methods catch IO failures, print the stack trace and return null or carry on;
 * InputStream2ByteArray, readByteFromInputstream and toByteArray throw IOException to the caller
 * instead.
 */
package com.zalrerix.base_library.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FileUtils {
    /**
     * 读取文件的全部字节
     */
    public static byte[] InputStream2ByteArray(String url) throws IOException {
        // Loads the whole file into memory through toByteArray; a missing path throws
        // FileNotFoundException to the caller.
        InputStream in = new FileInputStream(url);
        byte[] data = toByteArray(in);
        in.close();
        return data;
    }

    public static byte[] bitmap2RGB2(Bitmap bitmap) {
        // Expects 4 bytes per pixel, as in ARGB_8888, whose buffer order is R, G, B, A.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] byteArray = buffer.array();
        /* 将 rgba 数据转化为 rgb */
        byte[] pixelsBuffer = new byte[byteArray.length / 4 * 3];
        // Keeps bytes 0 to 2 of every 4-byte group and drops the fourth; a 2×1 bitmap's 8 bytes
        // become 6.
        for (int i = 0; i < byteArray.length / 4; i++) {
            pixelsBuffer[i * 3] = byteArray[i * 4];
            pixelsBuffer[i * 3 + 1] = byteArray[i * 4 + 1];
            pixelsBuffer[i * 3 + 2] = byteArray[i * 4 + 2];
        }
        return pixelsBuffer;
    }

    public static File compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只读边,不读内容
        // In this mode decodeFile returns no bitmap and only fills outWidth and outHeight, so
        // sizing costs no pixel memory.
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        int w = options.outWidth;
        int h = options.outHeight;
        int size;
        int ww = 90; // 期望压缩后的宽度
        int hh = 90; // 期望压缩后的高度

        // The sample size is the longer side divided by 90, rounded down: 400×300 gives 4, so each
        // side decodes at about a quarter; images within 90×90 keep full size.
        if (w > ww || h > hh) {
            if (w > h) {
                size = w / ww;
            } else {
                size = h / hh;
            }
            options.inSampleSize = size;
        }
        Bitmap b = null;
        // Must be cleared before the second decode, or decodeFile would again return only bounds.
        options.inJustDecodeBounds = false;
        try {
            b = BitmapFactory.decodeFile(path, options);
            // If decoding returns null, the rotation throws, the catch leaves b null, and the
            // method returns null below.
            b = rotaingImageView(degree, b);


        } catch (Exception e) {
            e.printStackTrace();
        }
        if (b == null) {
            return null;
        }
        // Writes only when external storage is mounted, otherwise returns null; each call
        // overwrites the same avatar.jpg under APP_DIR.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(Environment.getExternalStorageDirectory() + AppConst.APP_DIR);
                if (!file.exists()) {
                    file.mkdir();
                }
                File f = new File(file + "/avatar.jpg");
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(f);
                // Size reduction comes from sampling, not JPEG quality, which stays at 100.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                return f;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static File createFile(Uri uri, Context context) {
        // Both storage permissions must be granted, else it logs and returns null before touching
        // the resolver.
        boolean hasPermissions = FileUtils.hasPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, context);
        if (!hasPermissions) {
            BaseLogUtils.e("请添加权限");
            return null;
        }
        File f = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null)
            return null;
        // 好像是android多媒体数据库的封装接口，具体的看Android文档
        Cursor cursor = resolver.query(uri, proj, null, null, null);
        if (cursor == null)
            return null;
        try {
            // Takes the file path from MediaStore's DATA column of the first row and passes it to
            // compressImage; the finally closes the cursor even if reading throws, e.g. on an
            // empty result.
            cursor.moveToFirst();
            // 这个是获得用户选择的图片的索引值
            int column_index = cursor.getColumnIndex(proj[0]);
            // 最后根据索引值获取图片路径
            String path = cursor.getString(column_index);
            f = compressImage(path);
        } finally {
            cursor.close();
        }
        return f;
    }


    //将文件创建在根目录下
    public static File createRootFile(Context context, String fileName) {
        File file = null;
        // Uses <external storage>/ZalreRix when mounted, otherwise a ZalreRix subfolder of the
        // cache dir created with mkdirs.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The literal "/ZalreRix" matches AppConst.APP_DIR; keep the two in step.
            File file1 = new File(Environment.getExternalStorageDirectory() + "/ZalreRix");
            if (!file1.exists()) {
                file1.mkdir();
            }
            if (file1.exists()) {
                file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZalreRix/" + fileName);
            }
        } else {
            file = new File(context.getCacheDir().getAbsolutePath() + "/ZalreRix/" + fileName);
            file.getParentFile().mkdirs();
        }
        try {
            // Creates an empty file only when absent; an existing file is returned with its
            // content intact.
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                BaseLogUtils.e("newFile===" + newFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    //删除apk文件
    public static void deleteApk(Context context, String fileName) {
        File file = null;
        // Builds the same path as createRootFile, so it removes what that method made; a missing
        // file is a no-op.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZalreRix/" + fileName);
        } else {
            file = new File(context.getCacheDir().getAbsolutePath() + "/ZalreRix/" + fileName);
        }
        try {
            if (file.exists()) {
                boolean deleteFile = file.delete();
                BaseLogUtils.e("newFile===" + deleteFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //检测权限是否开启
    public static boolean hasPermissions(String[] permissions, Context context) {
        boolean flag = true;
        // Checks every permission without stopping early; the result is true only when all are
        // granted, and true for an empty array.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 从输入流中获取字节数组
     */
    public static byte[] readByteFromInputstream(InputStream inputStream)
            throws IOException {
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        byte[] array = new byte[2048];
        int leng = 0;
        // Copies in 2048-byte chunks until read returns -1.
        while ((leng = bis.read(array)) != -1) {
            ba.write(array, 0, leng);
            ba.flush();
        }

        byte[] data = ba.toByteArray();
        // Closes the caller's stream, so it cannot be read again afterwards.
        inputStream.close();
        ba.close();

        return data;

    }

    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Orientations other than the three rotations, including mirrored ones and a missing
            // tag, leave 0; a read failure also gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 读取raw下的json文件
     */
    public static String readraw(Context context, int resId) {
        // resId must name a raw resource, otherwise openRawResource throws before the try is
        // entered.
        InputStream inputStream = context.getResources().openRawResource(resId);

        try {

            byte[] bytes = readByteFromInputstream(inputStream);
            // Decodes all bytes as UTF-8; on read failure the method returns null.
            String content = new String(bytes, 0, bytes.length, "UTF-8");
            return content;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 旋转图片
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // The matrix holds only the rotation; a 90 or 270 turn swaps sides, e.g. 120×80 becomes
        // 80×120, and filtering smooths the result.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
        returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);


        return returnBm;
    }

    /**
     * 保存为 /sdcard/ 下的 png 文件
     */
    public static void saveBitmap(String name, Bitmap bitmap) {
        // Fixed /sdcard path: an existing file is overwritten; if the stream cannot open, the call
        // returns without writing.
        File file = new File("/sdcard/" + name + ".png");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads to end of stream in 4 KB chunks; unlike readByteFromInputstream it leaves closing the
     * stream to the caller.
     */
    public static byte[] toByteArray(InputStream in) throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 4];
        int n = 0;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

}
