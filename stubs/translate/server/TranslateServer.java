// Replaces the app's translation server (and its image upload endpoint) on 127.0.0.1: answers the app's posts with the ML Kit
// replacements' translator and text recognition.
package translate.server;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.translate.internal.TranslateDictionary;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.internal.TextRecognizerTask;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class TranslateServer {
    // The app reads its answers under hidden keys; they stay as the app's decoder gives them.
    private static final String CODE_KEY = "";
    private static final String LIST_KEY = "";
    private static final String BLOCKS_KEY = "";
    private static final String POLYGON_KEY = "";
    private static final String VERTICES_KEY = "";
    private static final String X_KEY = "";
    private static final String Y_KEY = "";
    private static final String TEXT_KEY = "";
    private static final String LOCALE_KEY = "";

    private static final LanguageIdentificationJni IDENTIFIER = new LanguageIdentificationJni();

    private static HttpServer server;

    private TranslateServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", TranslateServer::handle);
            created.start();
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("POST only");
            }
            // ISO-8859-1 keeps every byte of an uploaded image as one char.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            answer = body.startsWith("--") ? recognize(body) : translate(body);
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            answer = String.valueOf(e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Body "modetype=..&pkg=..&data=..", data being the encoded JSON object of the text list (a JSON array as a string) and the target language.
    private static String translate(String body) throws JSONException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String data = fields.get("data");
        if (isEmpty(fields.get("modetype")) || isEmpty(fields.get("pkg")) || isEmpty(data)) {
            throw new IllegalArgumentException("modetype, pkg and data are needed");
        }
        JSONObject request = new JSONObject(decode(data));
        List<String> texts = new ArrayList<>();
        String target = "";
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String value = String.valueOf(request.get(keys.next()));
            JSONArray list = asList(value);
            if (list == null) {
                target = value;
            } else {
                for (int i = 0; i < list.length(); i++) {
                    texts.add(list.getString(i));
                }
            }
        }
        JSONArray translated = new JSONArray();
        for (String text : texts) {
            String source = IDENTIFIER.identifyPossibleLanguages(text, 0.5F).get(0).getLanguageTag();
            translated.put(toHtml(TranslateDictionary.translate(text, source, target)));
        }
        JSONObject response = new JSONObject();
        response.put(CODE_KEY, 200);
        response.put(LIST_KEY, translated);
        return encode(response.toString());
    }

    // Multipart upload of the picture (part "file") and the app's fields: the text recognition replacement reads the
    // picture, and each block it finds is answered with its corners, its text and the text's language.
    private static String recognize(String body) throws JSONException {
        String boundary = body.substring(0, body.indexOf("\r\n"));
        byte[] picture = null;
        for (String part : body.split(Pattern.quote(boundary))) {
            if (part.contains("Content-Disposition: form-data; name=\"file\"")) {
                // The content lies between the part's blank line and the line break before the next boundary.
                picture = part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (picture == null) {
            throw new IllegalArgumentException("file is needed");
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("file is no picture");
        }
        JSONArray blocks = new JSONArray();
        for (Text.TextBlock block : TextRecognizerTask.recognize(bitmap, "eng").getTextBlocks()) {
            JSONArray vertices = new JSONArray();
            for (Point corner : block.getCornerPoints()) {
                vertices.put(new JSONObject().put(X_KEY, corner.x).put(Y_KEY, corner.y));
            }
            JSONObject item = new JSONObject();
            item.put(POLYGON_KEY, new JSONObject().put(VERTICES_KEY, vertices));
            item.put(TEXT_KEY, block.getText());
            item.put(LOCALE_KEY, IDENTIFIER.identifyPossibleLanguages(block.getText(), 0.5F).get(0).getLanguageTag());
            blocks.put(item);
        }
        JSONObject response = new JSONObject();
        response.put(CODE_KEY, 200);
        response.put(BLOCKS_KEY, blocks);
        return encode(response.toString());
    }

    private static JSONArray asList(String value) {
        if (!value.trim().startsWith("[")) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }

    // The app's encoding: Base64 (SupportUtils.base64Alphabet, the standard alphabet) of the UTF-8 text.
    private static String decode(String data) {
        return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // The app reads each translation through Html.fromHtml.
    private static String toHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;").replace("\n", "<br>");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
