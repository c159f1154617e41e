/*
 * Decodes an image from a bitmap or a URI and wraps it with its width and height. fromUri loads
 * the bitmap through MediaStore and, for content and file URIs, reads the EXIF Orientation tag. It
 * then redraws the pixels upright with a Matrix before wrapping them. Because orientation is baked
 * into the pixels, the wrapper always records rotation 0 and format -1.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;

import app.exif.ExifData;
import app.exif.ExifEntry;
import app.image.internal.ImageHelper;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    /**
     * Width and height are captured once in the constructor, so they keep the original bitmap's
     * size even if this field is later reassigned.
     */
    public volatile Bitmap bitmap;
    public final int format;
    public final int height;
    public final int rotationDegrees;
    public final int width;

    public InputImage(Bitmap bitmap) {
        // Rejects null before the dimensions are read from the bitmap.
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = 0;
        this.format = -1;
    }

    public static InputImage fromUri(Context context, Uri uri) throws IOException {
        // Taken before decoding, so the time passed on at the end covers both loading and
        // reorientation.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ContentResolver contentResolver = context.getContentResolver();
        GmsLogger logger = ImageHelper.logger;
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            if (bitmap == null) {
                throw new IOException("The image Uri could not be resolved.");
            }
            // Stays 0 for other URI schemes, or when no metadata can be read, which reaches the
            // default case and skips any transform.
            int orientation = 0;
            if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                ExifData exifData = null;
                try (InputStream stream = contentResolver.openInputStream(uri)) {
                    if (stream != null) {
                        exifData = new ExifData(stream);
                    }
                } catch (IOException e) {
                    // A metadata read failure is logged and swallowed; exifData stays null, so the
                    // image is used as decoded.
                    logger.d("MLKitImageUtils",
                            "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), e);
                }
                if (exifData != null) {
                    ExifEntry entry = exifData.findEntry("Orientation");
                    if (entry != null) {
                        try {
                            orientation = entry.intValue(exifData.byteOrder);
                        } catch (NumberFormatException e) {
                            // An unparseable tag falls back to 1, the EXIF value for normal
                            // orientation, which also takes the default case.
                            orientation = 1;
                        }
                    } else {
                        orientation = 1;
                    }
                }
            }
            // Applies the EXIF orientation: mirroring, rotation or both.
            Matrix matrix = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // For example, orientation 6 rotates 90 degrees clockwise, so a 4000x3000 bitmap comes
            // out 3000x4000.
            switch (orientation) {
                case 2:
                    matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 3:
                    matrix.postRotate(180.0F);
                    break;
                case 4:
                    matrix.postScale(1.0F, -1.0F);
                    break;
                case 5:
                    matrix.postRotate(90.0F);
                    // postScale concatenates after the rotation, so case 5 rotates first and then
                    // mirrors horizontally.
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.postRotate(90.0F);
                    break;
                case 7:
                    matrix.postRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.postRotate(-90.0F);
                    break;
                default:
                    // A null matrix tells the step below to keep the decoded bitmap unchanged.
                    matrix = null;
                    break;
            }
            if (matrix != null) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                // createBitmap may hand back the source itself, so the old bitmap is recycled only
                // when a distinct copy was made.
                if (bitmap != transformed) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
        } catch (FileNotFoundException e) {
            logger.d("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
            // Rethrown after logging, so callers still receive the missing-file error.
            throw e;
        }
        InputImage inputImage = new InputImage(bitmap);
        // Reads the dimensions after reorientation, so rotated images report swapped width and
        // height.
        zzmu.zza(zzms.zzb("vision-common"), -1, 4, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
        return inputImage;
    }
}
