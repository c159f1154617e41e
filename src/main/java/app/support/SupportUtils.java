/*
 * Combines an abstract instance contract for subclasses with static helpers that share a few
 * static fields. The helpers report an exception to DropBox, check the ad consent status, and
 * write debug logs split into chunks and tagged with the calling method. Others query a font
 * provider after checking its signing certificates, cache a float in SharedPreferences, and upload
 * a file as a multipart POST that reports back through an OcrRequestHandler. saveFloat creates
 * prefs and prefsEditor lazily, and debugEnabled must be set before log or logBeta produce output.
 */
package app.support;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.provider.FontRequest;

import app.feedback.ui.FeedbackHelper;
import app.misc.AppUtils;
import app.translate.TranslateClient;
import app.ui.callbacks.HomeActivityHolder;
import app.ui.callbacks.MultiplexHandler;
import ocr.OcrRequestHandler;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentInformation;

import androidx.core.provider.FontsContractCompat;
import common.StringUtil;
import com.google.android.gms.common.util.CrashUtils;
import fonts.SignatureComparator;
import listeners.Callback;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import androidx.core.content.res.FontResourcesParserCompat;
import ui.ViewUtils;

public abstract class SupportUtils {
  /**
   * One shared ordering used to sort both the provider's signatures and each required certificate
   * set in queryFontProvider, so they can be compared element by element.
   */
  public static final SignatureComparator SIGNATURE_COMPARATOR = new SignatureComparator(0);
  public static final FeedbackHelper SYNC_LOCK = new FeedbackHelper();
  /**
   * Refers to the same object as SYNC_LOCK, not a second instance.
   */
  public static final FeedbackHelper syncLock = SYNC_LOCK;
  /**
   * Filled in by saveFloat on first use and reused afterwards, together with the cached editor
   * below.
   */
  public static SharedPreferences prefs;
  public static SharedPreferences.Editor prefsEditor;

  public static HomeActivityHolder consentHolder;
  public static Context appContext;
  /**
   * Gates logChunked: while false, log and logBeta return without writing anything.
   */
  public static boolean debugEnabled;
  public static boolean betaEnabled;
  public static boolean initialized;

  /**
   * The int argument is not used.
   */
  public SupportUtils(int i) {}

  /**
   * Subclasses must supply these methods; only release (does nothing) and isEnabled (returns
   * false) have defaults.
   */
  public abstract void initialize();
  public abstract void setPosition(float x, float y, Callback callback);
  public abstract MultiplexHandler getSession() throws RemoteException;
  public void release() {}
  public abstract View getChildView(int index);
  public abstract boolean isReady();
  public abstract Object runWithContinuation(int index, Object callback, Continuation continuation);
  public boolean isEnabled() { return false; }
  public abstract void pause();
  public abstract void resume();

  /**
   * An Exception raised while adding the error to DropBox is logged under the CrashUtils tag
   * instead of being passed to the caller.
   */
  public static void reportCrash(Context appContext, Throwable throwable) {
    try {
      CrashUtils.addDynamiteErrorToDropBox(appContext, throwable);
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
    }
  }

  /**
   * Reads the status from the consent SDK. If the info is null or any Throwable occurs, status
   * stays 0 (UNKNOWN). Only OBTAINED or NOT_REQUIRED yield true, so any failure reports no
   * consent.
   */
  public static final boolean hasConsent(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
    TranslateClient client = TranslateClient.getInstance();
    client.getClass();
    int status = 0;
    try {
      zzl info = zzc.zza(context).zzb();
      if (info != null) {
        status = info.getConsentStatus();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return ConsentInformation.ConsentStatus.OBTAINED == status
            || status == ConsentInformation.ConsentStatus.NOT_REQUIRED;
  }

  /**
   * Uses frame 1 of the given Throwable's stack, the method that called the one creating it. The
   * Throwables are made inside logChunked, so this is logChunked's caller; through log or logBeta
   * that frame is log or logBeta itself. Example output: "run(Main.java:42)text".
   */
  public static String formatLocation(String message, Throwable caller) {
    StackTraceElement[] elements = caller.getStackTrace();
    String sourceFile = elements[1].getFileName();
    return elements[1].getMethodName() +
            "(" +
            sourceFile +
            ":" +
            elements[1].getLineNumber() +
            ")" +
            message;
  }

  public static void logChunked(String tag, String message) {
    Intrinsics.checkNotNullParameter(message, "msg");
    if (!debugEnabled) {
      return;
    }
    // Messages longer than 1000 characters are split into 1000-character pieces, each logged with
    // its own location prefix; characters past 100,000 are not logged.
    int maxChunk = 1000;
    if (message.length() > maxChunk) {
      // At most 100 chunks are logged
      for (int part = 1; part < 101; ++part) {
        // Example with length 2500: parts 1 and 2 log [0,1000) and [1000,2000); in part 3, start
        // 3000 exceeds 2500, so the remainder [2000,2500) is logged and the loop stops.
        int start = part * maxChunk;
        if (start > message.length()) {
          Throwable tail = new Throwable();
          String lastPart = message.substring((part - 1) * maxChunk, message.length());
          Intrinsics.checkNotNullExpressionValue(lastPart, "this as java.lang.String…ing(startIndex, endIndex)");
          Log.e(tag, formatLocation(lastPart, tail));
          break;
        }

        // A new Throwable is made per chunk so formatLocation sees logChunked as frame 0 and its
        // caller as frame 1.
        Throwable chunkCaller = new Throwable();
        String chunk = message.substring((part - 1) * maxChunk, start);
        Intrinsics.checkNotNullExpressionValue(chunk, "this as java.lang.String…ing(startIndex, endIndex)");
        Log.e(tag, formatLocation(chunk, chunkCaller));
      }
    } else {
      Log.e(tag, formatLocation(message, new Throwable()));
    }
  }

  /** Logs a debug message (only when debugging is on), under the app's default tag. */
  public static void log(String message) {
    // A null message becomes the text "null" here, because logChunked fails its Kotlin null check
    // on a null message.
    logChunked("SupportTag", message == null ? "null" : message);
  }

  public static void logBeta(String message) {
    // Unlike log, a null message fails this check; output is still gated by debugEnabled.
    Intrinsics.checkNotNullParameter(message, "msg");
    logChunked("BetaTag", message);
  }

  /**
   * Resolves the provider by authority and requires its package to match the request. It returns
   * status 1 if no required certificate set matches the provider's signatures. Otherwise it
   * returns status 0 with one FontInfo per row of the provider's query result. A missing or
   * mismatched package throws NameNotFoundException.
   */
  public static FontsContractCompat.FontFamilyResult queryFontProvider(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
    PackageManager packageManager = context.getPackageManager();
    Resources resources = context.getResources();
    String providerAuthority = (String)request.getProviderAuthority();
    ProviderInfo info = packageManager.resolveContentProvider(providerAuthority, 0);
    if (info == null) {
      throw new PackageManager.NameNotFoundException(StringUtil.concat("No package found for authority: ", providerAuthority));
    } else {
      String packageName = info.packageName;
      String expectedPackage = (String)request.getProviderPackage();
      if (!packageName.equals(expectedPackage)) {
        throw new PackageManager.NameNotFoundException("Found content provider " + providerAuthority + ", but package was not " + expectedPackage);
      } else {
        // Flag 64 is PackageManager.GET_SIGNATURES, needed for the signatures array to be filled.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
        List<byte[]> providerSignatures = new ArrayList();
        int signatureCount = signatures.length;

        int size;
        for(size = 0; size < signatureCount; ++size) {
          Signature signature = signatures[size];
          providerSignatures.add(signature.toByteArray());
        }

        SignatureComparator comparator = SIGNATURE_COMPARATOR;
        // Sorting both the provider list and each required set makes the comparison independent of
        // the order the certificates are listed in.
        Collections.sort(providerSignatures, comparator);
        List<List<byte[]>> requiredSignatures = (List)request.getCertificates();
        if (requiredSignatures == null) {
          // Certificates given directly on the request take precedence; only when they are null
          // are they read from the request's array resource.
          requiredSignatures = FontResourcesParserCompat.readCerts(resources, request.getCertificatesArrayResId());
        }

        boolean signaturesValid = false;

        size = requiredSignatures.size();
        for(int index = 0; index < size; index++) {
          List<byte[]> requiredHashes = new ArrayList((Collection)requiredSignatures.get(index));
          Collections.sort(requiredHashes, comparator);
          // A set matches only if it has the same size and every sorted entry is byte-equal.
          // Example: provider {A,B} and required sets [{C},{B,A}]: the first is skipped by size,
          // the second sorts to {A,B} and matches, ending the search.
          if (providerSignatures.size() == requiredHashes.size()) {
            int i = 0;

            while(true) {
              int count = providerSignatures.size();
              if (i >= count) {
                signaturesValid = true;
                break;
              }

              if (!Arrays.equals((byte[])providerSignatures.get(i), (byte[])requiredHashes.get(i))) {
                break;
              }

              ++i;
            }

            if (signaturesValid) {
              break;
            }
          }
        }

        if (!signaturesValid) {
          // Clearing info sends control to the wrong-certificates result below.
          info = null;
        }

        if (info == null) {
          return new FontsContractCompat.FontFamilyResult(1, null);
        } else {
          String providerAuthority2 = info.authority;
          List fontList = new ArrayList();
          Uri providerUri = (new Uri.Builder()).scheme("content").authority(providerAuthority2).build();
          Uri fileBaseUri = (new Uri.Builder()).scheme("content").authority(providerAuthority2).appendPath("file").build();
          Cursor cursor = null;

          try {
            String[] projection = new String[]{"", "file_id", "font_ttc_index", "font_variation_settings",
                    "font_weight", "font_italic", "result_code"};
            ContentResolver contentResolver = context.getContentResolver();
            String[] queryArgs = new String[]{ (String)request.getQuery() };
            // The request's query string is passed as the single argument for the "query = ?"
            // selection.
            cursor = contentResolver.query(providerUri, projection, "query = ?", queryArgs, null, null);
            if (cursor != null && cursor.getCount() > 0) {
              int resultCodeIndex = cursor.getColumnIndex("result_code");
              fontList = new ArrayList();
              int idIndex = cursor.getColumnIndex("");
              int fileIdIndex = cursor.getColumnIndex("file_id");
              int ttcIndex = cursor.getColumnIndex("font_ttc_index");
              int weightIndex = cursor.getColumnIndex("font_weight");
              int italicIndex = cursor.getColumnIndex("font_italic");

              while(cursor.moveToNext()) {
                int resultCode = resultCodeIndex != -1 ? cursor.getInt(resultCodeIndex) : 0;
                int ttcFaceIndex = ttcIndex != -1 ? cursor.getInt(ttcIndex) : 0;
                Uri fontUri = fileIdIndex == -1 ? ContentUris.withAppendedId(providerUri, cursor.getLong(idIndex)) : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdIndex));
                int weight = weightIndex != -1 ? cursor.getInt(weightIndex) : 400;
                boolean italic = italicIndex != -1 && cursor.getInt(italicIndex) == 1;
                fontList.add(new FontsContractCompat.FontInfo(fontUri, ttcFaceIndex, weight, italic, resultCode));
              }
            }
          } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (cursor != null) {
              cursor.close();
            }

          }

          // A null or empty cursor still yields status 0, with an empty FontInfo array.
          FontsContractCompat.FontInfo[] fontInfos = (FontsContractCompat.FontInfo[])fontList.toArray(new FontsContractCompat.FontInfo[0]);
          return new FontsContractCompat.FontFamilyResult(0, fontInfos);
        }
      }
    }

  }

  /**
   * The first call creates prefs and the editor from the given context; later calls reuse them, so
   * their context argument is only used that first time.
   */
  public static void saveFloat(Context context, float value) {
    if (prefsEditor == null) {
      if (prefs == null) {
        prefs = context.getSharedPreferences("", 0);
      }

      SharedPreferences pref = prefs;
      Intrinsics.checkNotNull(pref);
      prefsEditor = pref.edit();
    }

    SharedPreferences.Editor editor = prefsEditor;
    Intrinsics.checkNotNull(editor);
    String key = "taichiTroasCache";
    SharedPreferences.Editor result = editor.putFloat(key, value);
    // apply writes asynchronously and does not report failure; each call overwrites the single
    // taichiTroasCache key.
    result.apply();
  }

  /**
   * Without a network, or if the file cannot be opened, it calls onUploadError and returns.
   * Otherwise it POSTs one multipart body: the file part, one text part per params entry, then the
   * closing boundary. A 200 response is passed to onUploadSuccess; other codes and any Throwable
   * go to onUploadError.
   */
  public static void uploadFile(Context context, HashMap params, String filename, File file, String targetUrl, OcrRequestHandler handler) {
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    int maxBufferSize = 8192;
    boolean hasNetwork = ViewUtils.isNetworkAvailable(context);
    if (!hasNetwork) {
      handler.onUploadError(StringDecoder.decode("", ""));
    } else {
      FileInputStream fileInputStream;
      try {
        fileInputStream = new FileInputStream(file);
      } catch (Exception e) {
        AppUtils.logError(StringDecoder.decode("", ""), e);
        handler.onUploadError(StringDecoder.decode("", ""));
        return;
      }

      // The boundary comes from StringUtil.appendNumber with a fixed prefix and the current time.
      // The same string must appear in the Content-Type header and every delimiter below, or the
      // server cannot split the parts.
      String boundaryString = StringUtil.appendNumber("******", System.currentTimeMillis());
      HttpURLConnection conn = null;
      OutputStream outputStream = null;
      InputStreamReader inputStreamReader = null;
      BufferedReader reader = null;

      try {
        URLConnection urlConnection = new URL(targetUrl).openConnection();
        Intrinsics.checkNotNull(urlConnection, StringDecoder.decode("", ""));
        conn = (HttpURLConnection)urlConnection;
        // Connect and read each time out after 60 seconds; a timeout lands in the catch block as
        // an upload error.
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod(StringDecoder.decode("", ""));
        conn.setRequestProperty(StringDecoder.decode("", ""), "multipart/form-data; boundary=" + boundaryString);
        outputStream = conn.getOutputStream();
        // The filename is inserted into the header as given, and the part is labelled text/plain
        // whatever the file holds.
        String fileHeader = "--" + boundaryString + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                + filename + "\"\r\nContent-Type: text/plain\r\n\r\n";
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
        byte[] bytes = fileHeader.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
        outputStream.write(bytes);
        byte[] buffer = new byte[maxBufferSize];

        int bytesRead;
        // Copies the file in chunks of up to 8192 bytes until read returns -1.
        while((bytesRead = fileInputStream.read(buffer)) != -1) {
          outputStream.write(buffer, 0, bytesRead);
        }

        charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
        // CRLF ends the file content before the next delimiter line.
        bytes = "\r\n".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
        outputStream.write(bytes);

        for (String paramName : (Set<String>) params.keySet()) {
          String paramHeader = "--" + boundaryString + "\r\nContent-Disposition: form-data; name=\"" + paramName
                  + "\"\r\nContent-Type: text/plain\r\n\r\n";
          charset = StandardCharsets.UTF_8;
          Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
          bytes = paramHeader.getBytes(charset);
          Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
          outputStream.write(bytes);
          Object paramValue = params.get(paramName);
          // Each params value must be a non-null String. A null value fails this check and another
          // type fails the cast below; both land in the catch block and reach onUploadError.
          Intrinsics.checkNotNull(paramValue);
          String value = (String)paramValue;
          charset = StandardCharsets.UTF_8;
          Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
          bytes = value.getBytes(charset);
          Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
          outputStream.write(bytes);
          charset = StandardCharsets.UTF_8;
          Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
          bytes = "\r\n".getBytes(charset);
          Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
          outputStream.write(bytes);
        }

        // The final delimiter ends with an extra "--", marking the end of the multipart body.
        String closingBoundary = "--" + boundaryString + "--\r\n";
        charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode("", ""));
        bytes = closingBoundary.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode("", ""));
        outputStream.write(bytes);
        outputStream.flush();
        // Reading the response code completes the request. Only exactly 200 counts as success; any
        // other code, including other 2xx codes, is reported as an error.
        int responseCode = conn.getResponseCode();
        if (HttpURLConnection.HTTP_OK != responseCode) {
          conn.disconnect();
          handler.onUploadError("ResponseCode!=200," + conn.getResponseCode());
        } else {
          inputStreamReader = new InputStreamReader(conn.getInputStream());
          reader = new BufferedReader(inputStreamReader, maxBufferSize);
          StringBuffer responseBuffer = new StringBuffer();

          String line;
          // readLine drops line terminators, so a multi-line response reaches onUploadSuccess
          // joined with no separators.
          while((line = reader.readLine()) != null) {
            responseBuffer.append(line);
          }

          conn.disconnect();
          handler.onUploadSuccess(responseBuffer.toString());
        }
      } catch (Throwable e) {
        AppUtils.logError(StringDecoder.decode("", ""), e);
        handler.onUploadError("DownloadFile Exception:" + e.getMessage());
      } finally {
        // Failures while closing are logged rather than thrown, and the connection is disconnected
        // afterwards on every path that opened it.
        try {
          fileInputStream.close();
          if (outputStream != null) outputStream.close();
          if (reader != null) reader.close();
          if (inputStreamReader != null) inputStreamReader.close();
        } catch (IOException e) {
          AppUtils.logError(StringDecoder.decode("", ""), e);
        }

        if (conn != null) conn.disconnect();
      }
    }
  }

  public static final byte[] base64Alphabet = new byte[]{
          65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104,
          105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47
  };
}
