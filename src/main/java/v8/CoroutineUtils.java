package v8;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.support.SupportUtils;

import model.AppLanguage;

/**
 * Helpers of the server and feedback code: the server's data encoding (Base64, with the app's
 * alphabet {@link SupportUtils#base64Alphabet}, of the UTF-8 text), the feedback set-up and its
 * language, and log tags.
 */
public final class CoroutineUtils {
    public static Context appContext;
    public static boolean debug;
    public static Object setupCallback;
    public static AppLanguage language;

    private CoroutineUtils() {
    }

    /** Encodes the request data for the server. */
    public static String encrypt(Context context, String data) {
        byte[] in = data.getBytes(StandardCharsets.UTF_8);
        byte[] table = SupportUtils.base64Alphabet;
        StringBuilder out = new StringBuilder((in.length + 2) / 3 * 4);
        for (int i = 0; i < in.length; i += 3) {
            int b0 = in[i] & 0xff;
            int b1 = i + 1 < in.length ? in[i + 1] & 0xff : 0;
            int b2 = i + 2 < in.length ? in[i + 2] & 0xff : 0;
            out.append((char) table[b0 >> 2]);
            out.append((char) table[((b0 & 3) << 4) | (b1 >> 4)]);
            out.append(i + 1 < in.length ? (char) table[((b1 & 15) << 2) | (b2 >> 6)] : '=');
            out.append(i + 2 < in.length ? (char) table[b2 & 63] : '=');
        }
        return out.toString();
    }

    /** Decodes the server's answer; "" when there is none or it isn't encoded as the server encodes. */
    public static String parseResponse(Context context, String response) {
        if (response == null || response.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.getMimeDecoder().decode(response.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The same decoding of a server answer, under the name the OCR upload uses. */
    public static String loadText(Context context, String response) {
        return parseResponse(context, response);
    }

    /** Sets up the feedback helpers with the application context. */
    public static void setup(Context context, boolean debugEnabled, Object callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        debug = debugEnabled;
        setupCallback = callback;
    }

    /** The language the feedback screens show. */
    public static void applyLanguage(AppLanguage appLanguage) {
        language = appLanguage;
    }

    /** A log tag for the named component. */
    public static String makeTag(String name) {
        return "TRuntime." + name;
    }
}
