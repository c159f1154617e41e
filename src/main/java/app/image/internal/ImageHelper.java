package app.image.internal;

import com.google.android.gms.common.internal.GmsLogger;

/** Shared state of the image helpers: their logger. */
public final class ImageHelper {
    public static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");

    private ImageHelper() {
    }
}
