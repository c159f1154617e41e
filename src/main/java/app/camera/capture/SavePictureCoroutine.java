/*
 * Suspend lambda, run on the IO dispatcher by PictureProcessingCoroutine, that writes the raw
 * picture bytes to filePath, records the combined rotation in the file's EXIF data, then returns
 * the result of CameraController.processPicture. On any failure it logs the error, closes the
 * stream if one was opened and returns null, which the caller turns into a null callback value.
 */
package app.camera.capture;

import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdEventCallback;
import app.camera.Size;
import app.misc.AppUtils;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    public final String filePath;
    public final CameraController controller;

    public final Size thumbnailSize;
    public final Size previewSize;
    public final Size pictureSize;
    public final int maxSize;
    public final int cameraId;
    public final int rotation;

    /**
     * Parameter order differs from field order: size is maxSize, str is filePath, and size2, size3
     * and size4 are the picture, preview and thumbnail sizes.
     */
    public SavePictureCoroutine(int cameraId, int rotation, int size, String str, Continuation continuation, CameraController cameraController, Size size2, Size size3, Size size4, byte[] bytes) {
        super(2, continuation);
        this.controller = cameraController;
        this.filePath = str;
        this.data = bytes;
        this.cameraId = cameraId;
        this.rotation = rotation;
        this.pictureSize = size2;
        this.previewSize = size3;
        this.thumbnailSize = size4;
        this.maxSize = size;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePictureCoroutine(this.cameraId, this.rotation, this.maxSize, this.filePath, continuation, this.controller, this.pictureSize, this.previewSize, this.thumbnailSize, this.data);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePictureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        String str = this.filePath;
        kotlin.ResultKt.throwOnFailure(obj);
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            boolean missingParent = true;
            // missingParent is true only when a parent directory is named and does not exist yet;
            // a path without a parent skips mkdirs.
            if (parentFile == null || parentFile.exists()) {
                missingParent = false;
            }
            if (missingParent && (parentFile = file.getParentFile()) != null) {
                parentFile.mkdirs();
            }
            // The file is marked for deletion when the JVM exits, then created if absent and
            // overwritten with the full byte array.
            file.deleteOnExit();
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            byte[] bytes = this.data;
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The camera's rotation plus the requested rotation, reduced modulo 360: for example
            // 90 + 270 = 360 gives 0 and no EXIF change, while 90 + 90 gives 180.
            int totalRotation = (AdEventCallback.getCameraRotation(this.controller.context, this.cameraId) + this.rotation) % 360;
            if (totalRotation != 0) {
                // Map the rotation in degrees to the EXIF orientation value
                int exifRotation = totalRotation == 0 ? 1 : totalRotation == 90 ? 6 : totalRotation == 180 ? 3 : totalRotation == 270 ? 8 : 0;
                // 180 maps to 3 and 270 to 8, and an angle other than the four right angles maps
                // to 0; the tag is written only if the file still exists.
                if (new File(str).exists()) {
                    ExifInterface exifInterface = new ExifInterface(str);
                    exifInterface.setAttribute(StringDecoder.decode("", ""), String.valueOf(exifRotation));
                    exifInterface.saveAttributes();
                }
            }

            // processPicture receives the original bytes rather than the saved file, along with
            // all three sizes and maxSize.
            return CameraController.processPicture(this.controller, this.data, this.cameraId, this.rotation, this.pictureSize, this.previewSize, this.thumbnailSize, this.maxSize);
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    AppUtils.logError(StringDecoder.decode("", ""), closeError);
                }
            }
            return null;
        }
    }

}
