/*
 * Runs one of several unrelated background jobs through a single Callable. The job is chosen by
 * taskId, and its two inputs are read from owner and argument, whose types differ for each job.
 * call() handles ids 1 to 6, 11 and 12 inline, sends 7 and 9 to runTask() and 8 and 10 to
 * handleCrashReports(), lets 0 drop past the switch into a Room query that builds TransferRecord
 * objects, and runs Flutter loader setup for any other id. The fields never change after
 * construction, but every cast assumes the caller paired the id with matching owner and argument
 * types; a mismatch fails with ClassCastException. finalize() releases the query held by id 0
 * instances.
 */
package app.data.token;

import adsupport.AdFlags;
import adsupport.SettingsKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.ads.AdsConfig;
import app.ads.DataCollectionHelper;
import app.misc.AppUtils;

import com.google.android.gms.common.internal.Preconditions;

import clicksignals.ClickSignalHandler;
import clicksignals.ClickSignalSource;

import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.internal.ads.zzbca;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.mlkit_translate.zzc;
import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateException;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import common.FlowCollector;


import crash.CrashFileFilter;
import crash.CrashReporter;
import crash.ReportTasks;

import crashreports.CrashFileStore;
import crashreports.CrashFileUtils;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import flutterinit.FlutterInitializer;
import flutterinit.FlutterPaths;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import measurement.ConsentParams;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementClient;
import measurement.MeasurementService;
import measurement.ServiceHolder;


import payload.Payload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import strings.StringDecoder;


/**
 * taskId picks the branch in call(), handleCrashReports(), runTask() and finalize(), and each
 * branch reads owner and argument as different types.
 */
public final class BackgroundTask implements Callable {
    public final int taskId;
    public final Object owner;
    public final Object argument;

    /**
     * Both constructors set the same three fields and differ only in parameter order; owner and
     * argument are both Object, so the compiler will not catch a swapped pair.
     */
    public BackgroundTask(int taskId, Object owner, Object argument) {
        this.taskId = taskId;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Takes argument first and taskId last; the stored fields match those of the other
     * constructor.
     */
    public BackgroundTask(Object argument, Object owner, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() throws MlKitException {
        int taskId = this.taskId;
        // This stays true unless case 1 reads the user agent from the argument Context, in which
        // case the fetched value is not written back.
        boolean persistUserAgent = true;
        Object argumentValue = this.argument;
        Object ownerValue = this.owner;
        // This stays null unless case 6 finds analytics storage granted on both sides.
        String appInstanceId = null;
        switch (taskId) {
            // Java matches default only when no case label fits, so although it comes first, this
            // block runs only for ids outside 0 to 12. It always returns or throws, so it never
            // reaches the query code after the switch.
            default: {
                // The trace section is closed in the finally block, so it ends even when library
                // loading or a cast throws.
                Trace.beginSection(FlowCollector.sectionName("FlutterLoader initTask"));
                // Native setup runs before any path lookup: the library is loaded and the refresh
                // rate updated synchronously, while font prefetch is handed to the executor and
                // not awaited, so it may still be running when the paths are returned.
                try {
                    ((FlutterInitializer) ownerValue).getClass();
                    ((FlutterInitializer) ownerValue).jni.loadLibrary();
                    ((FlutterInitializer) ownerValue).jni.updateRefreshRate();
                    ((FlutterInitializer) ownerValue).executor.execute(((FlutterInitializer) ownerValue).jni::prefetchDefaultFontManager);
                    Context context = (Context) argumentValue;
                    File filesDir = context.getFilesDir();
                    // If getFilesDir() returns null, the path is rebuilt as the data directory
                    // plus "files".
                    if (filesDir == null) {
                        filesDir = new File(FlowCollector.dataDirPath(context), "files");
                    }
                    String filesPath = filesDir.getPath();
                    Context cacheContext = (Context) this.argument;
                    File codeCacheDir = cacheContext.getCodeCacheDir();
                    // The fallback order is code cache, then cache, then the data directory plus
                    // "cache". For example, if both Context calls return null, the result is
                    // dataDirPath joined with "cache".
                    if (codeCacheDir == null) {
                        codeCacheDir = cacheContext.getCacheDir();
                    }
                    if (codeCacheDir == null) {
                        codeCacheDir = new File(FlowCollector.dataDirPath(cacheContext), "cache");
                    }
                    String cachePath = codeCacheDir.getPath();
                    Context flutterContext = (Context) this.argument;
                    // getDir creates the directory when it is missing; the null fallback matches
                    // the other two lookups.
                    File flutterDir = flutterContext.getDir("flutter", Context.MODE_PRIVATE);
                    if (flutterDir == null) {
                        flutterDir = new File(FlowCollector.dataDirPath(flutterContext), "app_flutter");
                    }
                    flutterDir.getPath();
                    // The result holds the files and cache paths computed above.
                    return new FlutterPaths(filesPath, cachePath);
                }
                finally {
                    Trace.endSection();
                }
            }
            case 12: {
                // Runs the MobileVisionBase work on the InputImage inside a zzlx trace, which is
                // closed on both the success path and the failure path.
                MobileVisionBase base = (MobileVisionBase) argumentValue;
                InputImage image = (InputImage) ownerValue;
                base.getClass();
                zzlx trace = zzlx.zze("");
                trace.zzb();
                Object result;
                try {
                    result = base.b.run(image);
                }
                catch (Throwable throwable) {
                    try {
                        trace.close();
                    }
                    catch (Throwable closeError) {
                        try {
                            // addSuppressed is reached through reflection. If that lookup or call
                            // fails, the close error is dropped so that it never replaces the
                            // first failure.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, closeError);
                        }
                        catch (Exception exception) {
                            // Suppressing the close failure is best effort.
                        }
                    }
                    throw throwable;
                }
                // On success the trace is closed after the result is taken; an exception from
                // close here does propagate.
                trace.close();
                return result;
            }
            case 11: {
                TranslateJni jni = (TranslateJni) argumentValue;
                String text = (String) ownerValue;
                // When jni.g equals jni.h, the text is returned unchanged and no native call is
                // made.
                if (!jni.g.equals(jni.h)) {
                    try {
                        long handle = jni.i;
                        Charset charset = zzc.zzc;
                        // The same charset encodes the input and decodes the output, so the bytes
                        // round-trip as one encoding.
                        byte[] translated = jni.nativeTranslate(handle, text.getBytes(charset));
                        text = new String(translated, charset);
                    }
                    catch (TranslateException translateException) {
                        // The native failure is wrapped as MlKitException with code 2, which is
                        // the checked exception that call() declares.
                        throw new MlKitException("Error translating", 2, translateException);
                    }
                }
                return text;
            }
            case 10: {
                // Ids 8 and 10 both return a Task from handleCrashReports, which splits them
                // again; the Task is not awaited here.
                return this.handleCrashReports();
            }
            case 9: {
                // runTask returns nothing, so ids 7 and 9 always yield null from call().
                this.runTask();
                return null;
            }
            case 8: {
                return this.handleCrashReports();
            }
            case 7: {
                this.runTask();
                return null;
            }
            case 6: {
                // Returns the app instance id only when analytics storage is granted by the
                // service's stored settings for the app and also by the consent string in the
                // params. If either denies it, the denial is logged and null is returned.
                MeasurementService service = (MeasurementService) ownerValue;
                ConsentParams consentParams = (ConsentParams) argumentValue;
                String appId = consentParams.appId;
                // A null or empty appId throws here, before any settings lookup.
                Preconditions.checkNotEmpty(appId);
                ConsentSettings consentSettings = service.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                if (consentSettings.isGranted(consentType) && ConsentSettings.parse(consentParams.consent).isGranted(consentType)) {
                    appInstanceId = service.findApp(consentParams).getAppInstanceId();
                } else {
                    service.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 5: {
                ServiceHolder holder = (ServiceHolder) ownerValue;
                // prepare() runs before the client is read; requireInitialized is applied to that
                // client before lookup uses the argument string as the key.
                holder.service.prepare();
                MeasurementClient client = holder.service.client;
                MeasurementService.requireInitialized(client);
                return client.lookup((String) argumentValue);
            }
            case 4: {
                ClickSignalHandler handler = (ClickSignalHandler) argumentValue;
                zzbzo params = (zzbzo) ownerValue;
                // Forwards the handler's own source together with the four zzbzo fields, in their
                // declared order.
                return handler.collectClickSignals(handler.source, params.zza, params.zzb, params.zzc, params.zzd);
            }
            case 3: {
                // Here the argument is the signal source and the owner is the String key.
                return ((ClickSignalSource) argumentValue).getClickSignals((String) ownerValue);
            }
            case 2: {
                // Value unused; the read loads AdFlags.
                SettingsKey settingsKey = AdFlags.settings;
                // The database path comes from the owner Context, and the argument WebSettings is
                // configured in place.
                String databasePath = ((Context) ownerValue).getDatabasePath("").getAbsolutePath();
                WebSettings settings = (WebSettings) argumentValue;
                settings.setDatabasePath(databasePath);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                zzbca textZoomFlag = zzbci.zzaJ;
                // Text zoom is pinned to 100 only when the zzbci.zzaJ flag reads true; otherwise
                // the WebSettings text zoom is left as it was.
                if ((Boolean) AdsConfig.flags.values.zzb(textZoomFlag)) {
                    settings.setTextZoom(100);
                }
                // Content access is switched off last, and the branch always returns TRUE once
                // configuration completes.
                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 1: {
                Context servicesContext = (Context) argumentValue;
                Context context = (Context) ownerValue;
                SharedPreferences preferences;
                // A non-null argument Context means its shared preferences are read and never
                // written. A null argument means the owner's preferences are used, and a freshly
                // fetched value is saved there.
                if (servicesContext != null) {
                    zzcat.zze("Attempting to read user agent from Google Play Services.");
                    preferences = servicesContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    persistUserAgent = false;
                } else {
                    zzcat.zze("Attempting to read user agent from local cache.");
                    preferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                }
                String userAgent = preferences.getString("user_agent", "");
                // TextUtils.isEmpty is true for both null and "", so a key that is missing and a
                // stored empty value are treated the same way.
                if (!TextUtils.isEmpty(userAgent)) return userAgent;
                zzcat.zze("Reading user agent from WebSettings");
                // Example: the argument is null and the local preferences hold nothing, so the
                // default user agent is read from WebSettings, saved under "user_agent" and
                // returned. The next call returns the cached value without touching WebSettings.
                userAgent = WebSettings.getDefaultUserAgent(context);
                // When the value came through the argument Context, it is returned without being
                // stored.
                if (!persistUserAgent) return userAgent;
                // apply() commits the preference write asynchronously, so the value is returned
                // before the write reaches disk.
                preferences.edit().putString("user_agent", userAgent).apply();
                zzcat.zze("Persisting user agent.");
                return userAgent;
            }
            // Case 0 has no body, so it leaves the switch and runs the query below. No other id
            // gets there, because every other branch returns or throws.
            case 0: 
        }
        // The owner's owner field supplies the RoomDatabase. The query comes from the argument and
        // is released by finalize(), not here. It runs with no cursor copy and no cancellation
        // signal.
        TokenDao listener = (TokenDao) ownerValue;
        Cursor cursor = DBUtil.query((RoomDatabase) listener.owner, (RoomSQLiteQuery) argumentValue, false, null);
        ArrayList<TransferRecord> records;
        try {
            // Each column index is resolved once, before iteration, from a name given by
            // StringDecoder.decode. If a lookup throws, the finally block still closes the cursor.
            int index0 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index1 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index2 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index3 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index4 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index5 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index6 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index7 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index8 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index9 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index10 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index11 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index12 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index13 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index14 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index15 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index16 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index17 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int index18 = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            // The list is sized to the row count, and an empty result gives an empty list rather
            // than null.
            records = new ArrayList<TransferRecord>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns 0, 8, 9, 10, 12, 13 and 14 are read as long with no null check.
                long column0 = cursor.getLong(index0);
                // String columns check isNull first, so SQL NULL becomes Java null instead of
                // whatever getString would give.
                String column1 = cursor.isNull(index1) ? null : cursor.getString(index1);
                String column2 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String column3 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String column4 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String column5 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String column6 = cursor.isNull(index6) ? null : cursor.getString(index6);
                String column7 = cursor.isNull(index7) ? null : cursor.getString(index7);
                long column8 = cursor.getLong(index8);
                long column9 = cursor.getLong(index9);
                long column10 = cursor.getLong(index10);
                // Any nonzero stored int maps to true; for example 1 or -1 gives true and 0 gives
                // false.
                boolean column11 = cursor.getInt(index11) != 0;
                long column12 = cursor.getLong(index12);
                long column13 = cursor.getLong(index13);
                long column14 = cursor.getLong(index14);
                String column15 = cursor.isNull(index15) ? null : cursor.getString(index15);
                String column16 = cursor.isNull(index16) ? null : cursor.getString(index16);
                String column17 = cursor.isNull(index17) ? null : cursor.getString(index17);
                String column18 = cursor.isNull(index18) ? null : cursor.getString(index18);
                // Arguments are positional in column order 0 to 18, so a change to
                // TransferRecord's constructor order must be matched here.
                records.add(new TransferRecord(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18));
            }
        }
        finally {
            // The cursor is closed whether mapping finishes or throws.
            cursor.close();
        }
        return records;
    }

    /**
     * Serves ids 8 and 10 for call(). Any id other than 8, which is 10 from call(), submits the
     * argument Payload through the owner ReportTasks. Id 8 reads the argument as a Boolean that
     * decides whether cached crash reports are deleted or sent.
     */
    public final Task handleCrashReports() {
        int taskId = this.taskId;
        Object ownerValue = this.owner;
        Object argumentValue = this.argument;
        switch (taskId) {
            default: {
                return ReportTasks.submit((ReportTasks) ownerValue, (Payload) argumentValue);
            }
            case 8: 
        }
        // False means delete; a null argument would throw NullPointerException when it is unboxed.
        if (!((Boolean) argumentValue).booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            b0_2 session = (b0_2) ownerValue;
            CrashReporter reporter = (CrashReporter) session.c;
            CrashFileFilter filter = CrashReporter.crashFileFilter;
            // Deletes the files in the reporter's files directory that match crashFileFilter, then
            // every file in the three report directories of the store. The results of File.delete
            // are not checked.
            for (File file : (List<File>) CrashFileStore.toFileList(((File) reporter.fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore store = ((CrashReporter) session.c).fileSystem.storage.store;
            CrashFileUtils.deleteAll(CrashFileStore.toFileList(((File) store.primaryReportsDir).listFiles()));
            CrashFileUtils.deleteAll(CrashFileStore.toFileList(((File) store.secondaryReportsDir).listFiles()));
            CrashFileUtils.deleteAll(CrashFileStore.toFileList(((File) store.tertiaryReportsDir).listFiles()));
            ((CrashReporter) session.c).reportHandler.complete(null);
            // The delete path finishes synchronously and returns an already completed Task holding
            // null.
            return Tasks.forResult(null);
        } else {
            // True means send: the token source of the data-collection helper is completed, then
            // further work is chained.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean collectionEnabled = (Boolean) argumentValue;
            b0_2 session = (b0_2) ownerValue;
            DataCollectionHelper dataCollection = ((CrashReporter) session.c).dataCollection;
            if (!collectionEnabled) {
                dataCollection.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            ((TaskCompletionSource) dataCollection.tokenSource).trySetResult(null);
            // The continuation, a b0_2 built from this task, the executor and 13, runs on the
            // reporter's executor only after session.b succeeds; a failure of that Task carries
            // through to the returned Task.
            Executor executor = (Executor) ((CrashReporter) session.c).executors.executor;
            return ((Task) session.b).onSuccessTask(executor, new b0_2(this, executor, 13));
        }
    }

    /**
     * Id 7 runs the argument as a Runnable on the calling thread. Any other id, which is 9 from
     * call(), passes the owner CrashReporter and the argument String to CrashReporter.handle.
     */
    public final void runTask() {
        int taskId = this.taskId;
        Object argumentValue = this.argument;
        switch (taskId) {
            default: {
                CrashReporter.handle((CrashReporter) this.owner, (String) argumentValue);
                return;
            }
            case 7: 
        }
        ((Runnable) argumentValue).run();
    }

    /**
     * Id 0 instances release their RoomSQLiteQuery when the garbage collector finalizes them, so
     * release timing depends on collection. Every other id defers to the superclass finalize().
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.taskId) {
            default: {
                super.finalize();
                return;
            }
            case 0: 
        }
        ((RoomSQLiteQuery) this.argument).release();
    }
}
