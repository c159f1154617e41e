/*
 * Static helpers shared across the app: bottom toasts that replace each other, a size-limited
 * crash log in the cache directory, checks and downloads of ML Kit translation models, a stored
 * flag in shared preferences, and logging gated by a log tag. State is kept in static fields (the
 * preferences and editor, the last toast, mode and cachedFlag), so every AppHelper instance acts
 * alike. Crash-log access runs getCrashLogFile, then trimCrashLog, then getCrashDir, so the
 * directory and file exist before a path is returned. Model calls return at once and report their
 * outcome through Task listeners.
 */
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.NoWhenBranchMatchedException;

import strings.StringDecoder;

import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import app.data.token.TokenDao;

import ocr.local.ResultDispatcher;
import ocr.local.SuccessDispatcher;

import languages.LanguageList;


import feedback.ToastType;

import format.MessageFormatter;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import reporting.LogReporter;

import manager.ModelWrapper;

import measurement.ConstantsHolder;
import measurement.FlagSupplier;

import model.CheckFailureListener;
import model.DownloadFailureListener;
import app.session.Language;
import model.ModelCheckCallback;

import models.ModelManager;

import translation.ModelOptions;

import parser.Decoder2;
import parser.ValueDecoder;

import reader.DataReadException;
import reader.DataReader;


import result.ResultHolder2;

import app.translate.pipeline.ModelRunnable;
import kotlinx.coroutines.CancellableContinuationImpl;
import scope.TextOps;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import kotlin.text.StringsKt;

import translate.voice.translator.camera.translation.free.all.language.app.R;


import ui.ActionListener;

/**
 * One class backs several single-method interfaces; since all fields are static, the named
 * constants below differ only as separate objects handed to callers.
 */
public final class AppHelper implements OnFailureListener, zzu, CoroutineContext.Key, ActionListener, ComponentFactory, ValueDecoder, FlagSupplier {

  /**
   * Set in the static block, so getInstance creates a new one only if this field was set to null
   * afterwards.
   */
  public static AppHelper instance;
  public static int mode = -1;
  public static SharedPreferences preferences;
  public static SharedPreferences.Editor editor;
  /**
   * Kept so the next toast can cancel this one, leaving at most one toast from this class on
   * screen.
   */
  public static Toast lastToast;
  public static final AppHelper FAILURE_LISTENER = new AppHelper();
  public static final AppHelper TEXT_MAPPER = new AppHelper();
  public static final AppHelper CONTEXT_KEY = new AppHelper();
  public static final AppHelper ACTION_LISTENER = new AppHelper();
  public static final AppHelper COMPONENT_FACTORY = new AppHelper();
  public static final AppHelper VALUE_DECODER = new AppHelper();
  public static final AppHelper FLAG_SUPPLIER = new AppHelper();
  public static final AppHelper LOGGER = new AppHelper();
  /** The flag last stored by {@link #storeFlag} (-1 before the first). */
  public static int cachedFlag = -1;

  static {
    instance = new AppHelper();
  }

  /**
   * Stores 1 when the text matches the first prefix or contains neither marker, 0 otherwise.
   */
  public static final void storeFlag(Context context, String text) {
    int value;
    if (text.startsWith(StringDecoder.decode("", "")) || !StringsKt.contains(text, StringDecoder.decode("", ""),
        false) && !StringsKt.contains(text, StringDecoder.decode("", ""), false)) {
      value = 1;
    } else {
      value = 0;
    }
    // mode and cachedFlag get the same value here.
    mode = value;
    cachedFlag = value;
    // The editor is created once from lazily opened preferences and reused for later calls.
    if (editor == null) {
      if (preferences == null) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences(StringDecoder.decode("", ""), 0);
      }
      editor = preferences.edit();
    }
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    editor.putInt(StringDecoder.decode("", ""), value).apply();
  }

  public static final String timestamp() {
    int month;
    int day;
    int hour;
    Calendar calendar = Calendar.getInstance();
    // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE
    // and SECOND.
    int year = calendar.get(1);
    StringBuilder stringBuilder = new StringBuilder();
    // MONTH counts from 0, hence the + 1.
    month = calendar.get(2) + 1;
    day = calendar.get(5);
    hour = calendar.get(11);
    ((StringBuilder) stringBuilder).append(year);
    ((StringBuilder) stringBuilder).append("-");
    ((StringBuilder) stringBuilder).append(month);
    ((StringBuilder) stringBuilder).append("-");
    ((StringBuilder) stringBuilder).append(day);
    ((StringBuilder) stringBuilder).append(" ");
    ((StringBuilder) stringBuilder).append(hour);
    ((StringBuilder) stringBuilder).append(":");
    int minute = calendar.get(12);
    int second = calendar.get(13);
    ((StringBuilder) stringBuilder).append(minute);
    ((StringBuilder) stringBuilder).append(":");
    ((StringBuilder) stringBuilder).append(second);
    // No field is zero-padded, so minute 7 appears as "7" and the string length varies.
    return ((StringBuilder) stringBuilder).toString();
  }

  /**
   * Recreates the crash log when it grows beyond about 5000 KB, or creates it when missing.
   */
  public static void trimCrashLog(Context context) throws IOException {
    // Same path that getCrashLogFile returns; getCrashDir also creates the directory.
    File file = new File(getCrashDir(context).concat("/crash.log"));
    if (file.exists()) {
      FileInputStream stream = null;
      try {
        stream = new FileInputStream(file);
        // Integer division by 1024: a 6,000,000-byte file gives 5859 and is reset, while 5,120,000
        // bytes gives exactly 5000 and is kept.
        if (stream.available() / 1024 > 5000) {
          // Deleting and recreating drops every earlier line rather than only the oldest ones.
          file.delete();
          file.createNewFile();
        }
      } catch (Throwable throwable) {
        // Read errors are only printed; an IOException from close() in the finally block still
        // reaches the caller.
        throwable.printStackTrace();
      } finally {
        if (stream != null) {
          stream.close();
        }
      }
    } else {
      file.createNewFile();
    }
  }

  public static Object checkModel(Language language, Continuation continuation) {
    // Mode 1 makes the continuation cancellable; initCancellability must run before listeners may
    // resume it.
    CancellableContinuationImpl result = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
    result.initCancellability();
    String code = language.code;
    TranslateRemoteModel model = new TranslateRemoteModel.Builder(code).build();
    StringDecoder.decode("", "");
    RemoteModelManager registry = RemoteModelManager.getInstance();
    // Preconditions.checkNotNull throws if no manager is registered for TranslateRemoteModel,
    // unlike downloadModel, which turns that case into a failed Task.
    Provider provider = registry.managers.get(TranslateRemoteModel.class);
    Preconditions.checkNotNull(provider);
    Task task = ((RemoteModelManagerInterface) provider.get()).isModelDownloaded(model);
    // The callback resumes the continuation with the result of isModelDownloaded; its success runs
    // on the main thread.
    ModelCheckCallback callback = new ModelCheckCallback(language, null, result, 0);
    SuccessDispatcher dispatcher = new SuccessDispatcher(1, callback);
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dispatcher);
    // A failed check resumes the same continuation through CheckFailureListener, so the caller is
    // not left suspended.
    task.addOnFailureListener(new CheckFailureListener(result));
    // Returns the coroutine-suspended marker until a listener resumes, or the value if one already
    // has.
    return result.getResult();
  }

  public static void downloadModel(Language language, ModelOptions modelOptions) {
    LanguageList languageList = LanguageList.Companion.getInstance();
    StringDecoder.decode("", "");
    // The language joins the downloading set before the Task exists, including when the Task fails
    // at once.
    languageList.downloading.add(language);
    TranslateRemoteModel model = new TranslateRemoteModel.Builder(language.code).build();
    StringDecoder.decode("", "");
    // No builder options are set, so the download has no network or charging requirement.
    DownloadConditions conditions = new DownloadConditions.Builder().build();
    StringDecoder.decode("", "");
    RemoteModelManager registry = RemoteModelManager.getInstance();
    HashMap managers = registry.managers;
    Task task;
    if (managers.containsKey(TranslateRemoteModel.class)) {
      Provider provider = (Provider) managers.get(TranslateRemoteModel.class);
      Preconditions.checkNotNull(provider);
      task = ((RemoteModelManagerInterface) provider.get()).download(model, conditions);
    } else {
      // Error code 13 goes to the failure listener just like a download error.
      task = Tasks.forException(new MlKitException(MessageFormatter.concat("Feature model '",
          TranslateRemoteModel.class.getSimpleName(),
          "' doesn't have a corresponding modelmanager registered."), 13));
    }
    // On success, ResultDispatcher runs ModelRunnable with the language and options on the main
    // thread.
    ModelRunnable runnable = new ModelRunnable(5, language, modelOptions);
    ResultDispatcher dispatcher = new ResultDispatcher(3, runnable);
    Task downloadTask = task;
    downloadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dispatcher);
    downloadTask.addOnFailureListener(new DownloadFailureListener(language, modelOptions));
  }

  /** Whether the language's translation model is on the device (the suspending check). */
  public static Object loadModel(Language language, Continuation continuation) {
    return checkModel(language, continuation);
  }

  /** Starts the download of the language's translation model; the screen hears of its end. */
  public static void downloadLanguage(Language language, ModelOptions modelOptions) {
    downloadModel(language, modelOptions);
  }

  /**
   * A language was chosen: with options its model download starts now, else the language waits in the
   * download queue of the language list.
   */
  public static void registerModel(Language language, Object options) {
    // A null language is ignored without queuing or downloading.
    if (language == null) {
      return;
    }
    if (options instanceof ModelOptions) {
      downloadModel(language, (ModelOptions) options);
      return;
    }
    LanguageList languageList = LanguageList.getInstance();
    // Locked on the list so the status check and the add cannot interleave with another thread's;
    // a language already known to the list is not queued again.
    synchronized (languageList) {
      if (languageList.getStatus(language) == LanguageList.STATE_NONE) {
        languageList.pending.add(language);
      }
    }
  }

  /** Writes the text into the log that a feedback mail attaches. */
  public static void reportContent(android.app.Activity activity, String text) {
    if (activity != null) {
      writeLog(activity, text);
    }
  }

  /** The log file a crash or feedback report attaches. */
  public static File getReportFile(Context context) {
    return getCrashLogFile(context);
  }

  /** The text with only printable ASCII characters, as an HTTP header value must be; "" for null. */
  public static String sanitize(String text) {
    if (text == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c >= ' ' && c <= '~') {
        builder.append(c);
      }
    }
    return builder.toString();
  }

  /** Shows the app's toast of the given kind with the text, at the default height. */
  public final void showToast(Context context, ToastType type, String text) {
    // an information toast looks like the success one
    showToast(this, context, type == ToastType.INFO ? ToastType.SUCCESS : type, text, 0, 8);
  }

  /** The recognised text was copied: says so. */
  public final void handleCopy(Context context) {
    showSuccessToast(context);
  }

  public static synchronized AppHelper getInstance() {
    if (instance == null) {
      instance = new AppHelper();
    }
    return instance;
  }

  public static File getCrashLogFile(Context context) {
    try {
      // Trimming first keeps the returned file present and under the size limit; its errors are
      // only printed.
      trimCrashLog(context);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return new File(getCrashDir(context).concat("/crash.log"));
  }

  public static String getCrashDir(Context context) {
    // Under the application cache directory, which the system may clear.
    File file = new File(context.getApplicationContext().getCacheDir().getAbsolutePath() + "/crash/");
    if (!file.exists()) {
      file.mkdirs();
    }
    // File drops the trailing slash, so callers append "/crash.log" without doubling it.
    return file.getAbsolutePath();
  }

  public static String stripText(String text) {
    return TextOps.strip(text, "");
  }

  /**
   * Free space in MB at the given path; 100 when it cannot be read or is not positive.
   */
  public static float getFreeSpaceMb(String path) {
    float fallback = 100.0F;
    try {
      StatFs statFs = new StatFs(path);
      long blockSize = statFs.getBlockSize();
      // Example: 1,000,000 free blocks of 4096 bytes give 4,096,000,000 / 1024 = 4,000,000, then /
      // 1024.0 = 3906.25 MB.
      float freeMb = statFs.getFreeBlocks() * blockSize / 1024L / 1024.0F;
      return freeMb > 0.0F ? freeMb : fallback;
    } catch (Exception exception) {
      exception.printStackTrace();
      // Both Exceptions (such as a bad path) and Errors fall back to 100, so callers cannot tell
      // 100 read from failure.
      return 100.0F;
    } catch (Error error) {
      error.printStackTrace();
      return 100.0F;
    }
  }

  public static void writeLog(Context context, String content) {
    // Runs LogReporter in GlobalScope on the IO dispatcher; the caller does not wait for the write
    // and the job outlives any screen.
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(context, content, null));
  }

  /**
   * Bit 4 of {@code defaults} drops the text, bit 8 uses the default bottom offset.
   */
  public static void showToast(AppHelper helper, Context context, ToastType type, String text, int offset, int defaults) {
    // Callers pass 24 (8 plus 16) for a default offset with text kept, 16 to keep their own
    // offset, and 8 from the instance showToast.
    if ((defaults & 4) != 0) {
      text = null;
    }
    if ((defaults & 8) != 0) {
      offset = -1;
    }
    if (context != null) {
      // Cancelling the previous toast first means a fast second call replaces the first instead of
      // queuing behind it.
      Toast previous = lastToast;
      if (previous != null) {
        previous.cancel();
      }
      Toast toast = new Toast(context);
      if (offset == -1) {
        // Offset -1 stands for the dp_90 dimension above the bottom edge.
        offset = context.getResources().getDimensionPixelSize(R.dimen.dp_90);
      }
      int ordinal = type.ordinal();
      int layout;
      // The first ToastType constant gets the success layout, the second the warning layout; any
      // other throws, which is why the instance showToast maps INFO to SUCCESS.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        layout = R.layout.layout_toast_warn;
      } else {
        layout = R.layout.layout_toast_success;
      }
      View view = View.inflate(context, layout, null);
      toast.setView(view);
      // Gravity 80 is Gravity.BOTTOM and duration 0 is Toast.LENGTH_SHORT.
      toast.setGravity(80, 0, offset);
      toast.setDuration(0);
      AppCompatTextView contentView = (AppCompatTextView) view.findViewById(R.id.tv_content);
      if (contentView != null) {
        if (text != null) {
          contentView.setText(text);
        }
        int narrowMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_96);
        int wideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_146);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // When the text is wider than the screen minus dp_146, the view widens to the screen minus
        // dp_96 so it can wrap; with null text the layout's own text is measured.
        if (contentView.getPaint().measureText(text == null ? contentView.getText().toString() : text)
            > widthPixels - wideMargin) {
          contentView.getLayoutParams().width = widthPixels - narrowMargin;
        }
      }
      toast.show();
      // Stored only after show(), so the next call cancels this toast.
      lastToast = toast;
    }
  }

  @Override
  public final void onStart() {

  }

  @Override
  public final void onEnd() {

  }

  @Override
  public final Object zza(Object value) {
    // The argument must be a ResultHolder2, or the cast throws ClassCastException.
    return ((ResultHolder2) value).getValue();
  }

  @Override
  public final Object zza() {
    List flags = ConstantsHolder.values;
    return zzoj.zzJ();
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The container is cast to TokenDao to look up the ModelManager that the wrapper receives.
    return new ModelWrapper((ModelManager) ((TokenDao) container).get(ModelManager.class));
  }

  @Override
  public final Object decode(DataReader reader, float scale) throws DataReadException {
    return Decoder2.decode(reader, scale);
  }

  public final boolean isLoggable(int level) {
    // Levels 4 (INFO) and above always pass; lower levels pass only when enabled for the
    // "FirebaseCrashlytics" tag.
    if (4 <= level) {
      return true;
    }
    return Log.isLoggable("FirebaseCrashlytics", level);
  }

  public final void logDebug(String message) {
    if (isLoggable(3)) {
      // Level 3 is DEBUG, so this prints only when the tag allows it.
      Log.d("FirebaseCrashlytics", message, (Throwable) null);
    }
  }

  @Override
  public final void onFailure(Exception exception) {
    // Preload failures are only logged; nothing is retried.
    MobileVisionBase.e.d("MobileVisionBase", "Error preloading model resource", exception);
  }

  public final void showSuccessToast(Context context) {
    if (context == null)
      return;
    // The message comes from a string resource looked up by id; flags 24 keep it and use the
    // default offset.
    String message = context.getString(2131820579);

    showToast(this, context, ToastType.SUCCESS, message, 0, 24);
  }

  public final void showWarningToast(Context context) {
    if (context == null)
      return;
    String message = context.getString(2131820807);

    showToast(this, context, ToastType.WARNING, message, 0, 24);
  }

  public final void showSuccessToastWithOffset(Context context) {
    if (context == null)
      return;
    // Flags 16 leave bit 8 clear, so this dp_220 offset is kept instead of the default.
    int offset = context.getResources().getDimensionPixelSize(R.dimen.dp_220);
    String message = context.getString(2131821009);
    AppHelper.showToast(this, context, ToastType.SUCCESS, message, offset, 16);
  }

  public final void logVerbose(String message) {
    if (isLoggable(2)) {
      Log.v("FirebaseCrashlytics", message, (Throwable) null);
    }
  }

  public final void logWarning(String message, Exception exception) {
    // Level 5 is WARN and passes the isLoggable threshold, so warnings are always logged with
    // their exception.
    if (isLoggable(5)) {
      Log.w("FirebaseCrashlytics", message, exception);
    }
  }
}
