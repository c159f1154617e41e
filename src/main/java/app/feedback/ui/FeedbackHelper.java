/*
 * Builds and parses JSON message envelopes carried in ByteBuffers, registers Firebase encoders,
 * supplies a component factory, and adds static helpers for Room query pooling, SQLite wrappers, a
 * warning toast and permission dialogs. Encoding runs each value through b9.b_2.s0, puts it into a
 * JSONArray or JSONObject, and hands the JSON text to the shared cc.o_2.b codec; decoding reads
 * text back from that codec and accepts exactly one JSON value. Only the static toast reference is
 * shared state; the nine static instances hold no fields.
 */
package app.feedback.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.IBinder;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialogs.DialogActionClickListener;
import app.dialogs.DismissDialogClickListener;
import app.dialogs.PermissionDialogCallback;
import app.translate.TranslateClient;
import strings.StringDecoder;

import cc.k_2;

import com.google.android.gms.internal.ads.zzbsq;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzoj;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ltd.zank.feedback.FeedbackActivity;

import androidx.room.RoomSQLiteQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.support.a0_2;
import app.support.a1_2;
import app.support.b1_2;
import app.support.c0_2;
import app.support.c1_2;
import app.support.d1_2;
import app.support.e0_2;
import app.support.e1_2;
import app.support.f0_2;
import app.support.f1_2;
import app.support.g0_2;
import app.support.g1_2;
import app.support.h0_2;
import app.support.h1_2;
import app.support.i0_2;
import app.support.i1_2;
import app.support.j1_2;
import app.support.j_2;
import app.support.k0_2;
import app.support.k1_2;
import app.support.l0_2;
import app.support.l1_2;
import app.support.l_2;
import app.support.m0_2;
import app.support.m1_2;
import app.support.m_2;
import app.support.n0_2;
import app.support.n1_2;
import app.support.n_2;
import app.support.o0_2;
import app.support.o1_2;
import app.support.p0_2;
import app.support.p1;
import app.support.p_2;
import app.support.q0_2;
import app.support.q1_2;
import app.support.q_2;
import app.support.r0_2;
import app.support.r1_2;
import app.support.r_2;
import app.support.s0_2;
import app.support.s1_2;
import app.support.s_2;
import app.support.t0_2;
import app.support.t1_2;
import app.support.u_2;
import app.support.v_2;
import app.support.w_2;
import app.support.x_2;
import app.support.y0_2;
import app.support.z0_2;
import app.support.z_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import x2.d0_2;

import x5.j2_2;
import x5.l2_2;

/**
 * Implements several callback and codec interfaces at once; most methods are fixed-result stubs,
 * and the working parts are the JSON envelope methods, the encoder registry and the static
 * helpers.
 */
public class FeedbackHelper implements
        MenuPresenter.Callback,
        k_2,
        com.google.firebase.components.ComponentFactory,
        kotlin.coroutines.CoroutineContext.Key,
        com.google.firebase.encoders.config.Configurator,
        zzcav,
        d0_2,
        j2_2 {

    public FeedbackHelper() {
    }

    /**
     * Ignores its argument, so it builds the same stateless object as the no-argument constructor.
     */
    public FeedbackHelper(Object unused) {
    }

    /**
     * Encodes a success envelope: a one-element JSON array holding the converted value, the same
     * one-element shape that h reads back as a plain result.
     */
    @Override
    public ByteBuffer b(Object obj) {
        Object encoded = b9.b_2.s0(obj);
        JSONArray array = new JSONArray();
        array.put(encoded);
        if ((array == null) == false) {
            Object wrapped = b9.b_2.s0(array);
            // A String result is turned into a quoted JSON string literal before encoding, so a
            // value hi is sent as "hi" with its quotes; any other value is sent as its toString
            // text.
            if (wrapped instanceof String) {
                cc.o_2 codec = cc.o_2.b;
                String quoted = JSONObject.quote((String) wrapped);
                ByteBuffer result = codec.d(quoted);
                return result;
            }
            cc.o_2 codec = cc.o_2.b;
            String text = wrapped.toString();
            return codec.d(text);
        }
        return null;
    }

    /**
     * Encodes a method call as a JSON object with a "method" key taken from the call's b field and
     * an "args" key from its c field; g parses the same two keys.
     */
    @Override
    public ByteBuffer c(cc.a_2 call) {
        cc.a_2 methodCall = call;
        try {
            JSONObject object = new JSONObject();
            // The cast throws ClassCastException if the call's b field is not a String.
            object.put("method", (String) methodCall.b);
            object.put("args", b9.b_2.s0(methodCall.c));
            Object wrapped = b9.b_2.s0(object);
            if (wrapped instanceof String) {
                cc.o_2 codec = cc.o_2.b;
                String quoted = JSONObject.quote((String) wrapped);
                ByteBuffer result = codec.d(quoted);
                return result;
            }
            cc.o_2 codec = cc.o_2.b;
            String text = wrapped.toString();
            return codec.d(text);
        } catch (JSONException e) {
            // JSONObject.put fails on values such as NaN numbers; that failure surfaces as
            // IllegalArgumentException, not as a checked exception.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closing) {
    }

    /**
     * Registers encoders in pairs: each pair of consecutive calls maps two classes to the same
     * encoder instance, 22 encoders over 44 classes, so both classes of a pair are written the
     * same way.
     */
    @Override
    public void configure(com.google.firebase.encoders.config.EncoderConfig<?> registry) {
        com.google.firebase.encoders.config.EncoderConfig<?> cfg = registry;
        cfg.registerEncoder(t1_2.class, t7.d_2.a);
        cfg.registerEncoder(w_2.class, t7.d_2.a);
        cfg.registerEncoder(s1_2.class, j_2.a);
        cfg.registerEncoder(e0_2.class, j_2.a);
        cfg.registerEncoder(e1_2.class, t7.g_2.a);
        cfg.registerEncoder(f0_2.class, t7.g_2.a);
        cfg.registerEncoder(d1_2.class, t7.h_2.a);
        cfg.registerEncoder(g0_2.class, t7.h_2.a);
        cfg.registerEncoder(r1_2.class, v_2.a);
        cfg.registerEncoder(t0_2.class, v_2.a);
        cfg.registerEncoder(q1_2.class, u_2.a);
        cfg.registerEncoder(s0_2.class, u_2.a);
        cfg.registerEncoder(f1_2.class, t7.i_2.a);
        cfg.registerEncoder(h0_2.class, t7.i_2.a);
        cfg.registerEncoder(p1.class, s_2.a);
        cfg.registerEncoder(i0_2.class, s_2.a);
        cfg.registerEncoder(m1_2.class, t7.k_2.a);
        cfg.registerEncoder(t7.j0_2.class, t7.k_2.a);
        cfg.registerEncoder(l1_2.class, m_2.a);
        cfg.registerEncoder(k0_2.class, m_2.a);
        cfg.registerEncoder(k1_2.class, p_2.a);
        cfg.registerEncoder(o0_2.class, p_2.a);
        cfg.registerEncoder(j1_2.class, q_2.a);
        cfg.registerEncoder(p0_2.class, q_2.a);
        cfg.registerEncoder(h1_2.class, n_2.a);
        cfg.registerEncoder(m0_2.class, n_2.a);
        cfg.registerEncoder(z0_2.class, t7.b_2.a);
        cfg.registerEncoder(x_2.class, t7.b_2.a);
        cfg.registerEncoder(y0_2.class, t7.a_2.a);
        cfg.registerEncoder(z_2.class, t7.a_2.a);
        cfg.registerEncoder(i1_2.class, t7.o_2.a);
        cfg.registerEncoder(n0_2.class, t7.o_2.a);
        cfg.registerEncoder(g1_2.class, l_2.a);
        cfg.registerEncoder(l0_2.class, l_2.a);
        cfg.registerEncoder(a1_2.class, t7.c_2.a);
        cfg.registerEncoder(a0_2.class, t7.c_2.a);
        cfg.registerEncoder(n1_2.class, r_2.a);
        cfg.registerEncoder(q0_2.class, r_2.a);
        cfg.registerEncoder(o1_2.class, t7.t.a);
        cfg.registerEncoder(r0_2.class, t7.t.a);
        cfg.registerEncoder(c1_2.class, t7.e_2.a);
        cfg.registerEncoder(t7.b0_2.class, t7.e_2.a);
        cfg.registerEncoder(b1_2.class, t7.f_2.a);
        cfg.registerEncoder(c0_2.class, t7.f_2.a);
    }

    /**
     * Builds an f9.h_2 from two dependencies looked up in the container by class.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // The container is cast to TokenDao, so any other container type throws ClassCastException
        // here.
        app.data.token.TokenDao components = (app.data.token.TokenDao) container;
        return new f9.h_2((f9.i_2) components.get(f9.i_2.class), (com.google.mlkit.common.sdkinternal.ExecutorSelector) components.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
    }

    /**
     * Reads one float through x2.n_2.d and scales it, so a stored 2.5 with multiplier 3 yields
     * 7.5, returned boxed as a Float.
     */
    @Override
    public Object d(com.airbnb.lottie.parser.moshi.JsonReader reader, float multiplier) throws y2.a_2 {
        float value = x2.n_2.d(reader);
        return value * multiplier;
    }

    /**
     * No-op; the flag value is discarded.
     */
    public void setFlagT(boolean value) {

    }

    public void setFlagS(boolean value) {

    }

    /**
     * Always reports the span change as not handled.
     */
    public boolean onSpanChanged(Spannable text) {
        return false;
    }

    /**
     * Always disabled.
     */
    public boolean isEnabled() {
        return false;
    }

    public void setFlagU(boolean value) {

    }

    /**
     * Passes the listener through unchanged.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    /**
     * Returns the connection unwrapped; outAttrs is left as given.
     */
    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo outAttrs) {
        return connection;
    }

    /**
     * Encodes an error as a JSON array of the literal "error", the converted str, the converted
     * null and the converted str2, in that order.
     */
    @Override
    public ByteBuffer e(String str, String str2) {
        Object errorCode = b9.b_2.s0(str);
        Object errorMessage = b9.b_2.s0(str2);
        JSONArray array = new JSONArray();
        array.put("error");
        array.put(errorCode);
        array.put(b9.b_2.s0(null));
        array.put(errorMessage);
        if ((array == null) == false) {
            Object wrapped = b9.b_2.s0(array);
            if (wrapped instanceof String) {
                cc.o_2 codec = cc.o_2.b;
                String quoted = JSONObject.quote((String) wrapped);
                ByteBuffer result = codec.d(quoted);
                return result;
            }
            cc.o_2 codec = cc.o_2.b;
            String text = wrapped.toString();
            return codec.d(text);
        }
        return null;
    }

    /**
     * Encodes a three-element array of str as given, then the converted str2, then the converted
     * obj; only str skips conversion.
     */
    @Override
    public ByteBuffer f(String str, String str2, Object obj) {
        Object eventName = b9.b_2.s0(str2);
        Object data = b9.b_2.s0(obj);
        JSONArray array = new JSONArray();
        array.put(str);
        array.put(eventName);
        array.put(data);
        if ((array == null) == false) {
            Object wrapped = b9.b_2.s0(array);
            if (wrapped instanceof String) {
                cc.o_2 codec = cc.o_2.b;
                String quoted = JSONObject.quote((String) wrapped);
                ByteBuffer result = codec.d(quoted);
                return result;
            }
            cc.o_2 codec = cc.o_2.b;
            String text = wrapped.toString();
            return codec.d(text);
        }
        return null;
    }

    /**
     * Decodes a method call; a null buffer leaves the payload null and ends in the "Invalid method
     * call" exception.
     */
    @Override
    public cc.a_2 g(ByteBuffer byteBuffer) {
        Object payload = null;
        if ((byteBuffer == null) == false) {
            try {
                cc.o_2 codec = cc.o_2.b;
                String text = codec.c(byteBuffer);
                JSONTokener tokener = new JSONTokener(text);
                Object next = tokener.nextValue();
                // Rejects text that has anything after the first JSON value, such as {}x, so
                // exactly one value per buffer is accepted.
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
                payload = next;
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        try {
            if (payload instanceof JSONObject) {
                JSONObject object = (JSONObject) payload;
                // get throws JSONException when "method" is missing, reported below as invalid
                // JSON; a missing "args" is allowed because opt returns null.
                Object method = object.get("method");
                Object args = object.opt("args");
                // A JSON null for "args" becomes a Java null so callers never see the
                // JSONObject.NULL sentinel.
                Object result = args == JSONObject.NULL ? null : args;
                // A method name that is present but not a string, such as 5, falls through to the
                // invalid call exception.
                if (method instanceof String) {
                    return new cc.a_2(result, (String) method);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + payload);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * Decodes a reply envelope: a one-element array returns its value, a valid three-element array
     * throws cc.g_2, and every other shape, including a null buffer, throws
     * IllegalArgumentException.
     */
    @Override
    public Object h(ByteBuffer byteBuffer) {
        Object payload = null;
        if ((byteBuffer == null) == false) {
            try {
                cc.o_2 codec = cc.o_2.b;
                String text = codec.c(byteBuffer);
                JSONTokener tokener = new JSONTokener(text);
                Object next = tokener.nextValue();
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
                payload = next;
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        try {
            if (payload instanceof JSONArray) {
                JSONArray array = (JSONArray) payload;
                if (array.length() == 1) {
                    Object value = array.opt(0);
                    Object result = value == JSONObject.NULL ? null : value;
                    return result;
                } else if (array.length() == 3) {
                    Object code = array.get(0);
                    Object value = array.opt(1);
                    Object message = value == JSONObject.NULL ? null : value;
                    Object maybeDetails = array.opt(2);
                    Object result = maybeDetails == JSONObject.NULL ? null : maybeDetails;
                    if (code instanceof String) {
                        if (message == null || message instanceof String) {
                            // Thrown as the error result itself, so callers of h receive the code,
                            // message and details through this exception.
                            throw new cc.g_2((String) code, (String) message, result);
                        }
                    }
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + payload);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder event) {
        return false;
    }

    /**
     * Casts the argument to IBinder, so a non-binder throws ClassCastException before zzbsq.zzb
     * runs.
     */
    @Override
    public Object zza(Object binder) {
        return zzbsq.zzb((IBinder) binder);
    }

    /**
     * Returns the result of zzoj.zzc().
     */
    @Override
    public Object zza() {
        List list = l2_2.a;
        return zzoj.zzc();
    }

    /**
     * Shared instances; the class has no instance fields, so each one behaves the same as a new
     * object.
     */
    public static final FeedbackHelper instanceA = new FeedbackHelper();

    public static final FeedbackHelper instanceB = new FeedbackHelper();

    public static final FeedbackHelper instanceC = new FeedbackHelper();

    public static final FeedbackHelper instanceE = new FeedbackHelper();

    public static final FeedbackHelper instanceF = new FeedbackHelper();

    public static final FeedbackHelper instanceG = new FeedbackHelper();

    public static final FeedbackHelper instanceH = new FeedbackHelper();

    public static final FeedbackHelper instanceI = new FeedbackHelper();

    public static final FeedbackHelper instanceJ = new FeedbackHelper();

    /**
     * Reuses a pooled RoomSQLiteQuery when one is large enough, otherwise falls back to
     * RoomSQLiteQuery.acquire.
     */
    public static RoomSQLiteQuery acquireStatement(int capacity, String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
        // The pool is locked while it is searched and the entry removed, so two threads cannot
        // take the same pooled query.
        synchronized (map) {
            // ceilingEntry picks the smallest pooled capacity that is at least the requested one;
            // with pooled keys 4 and 8, a request for 5 takes the query keyed 8.
            Map.Entry<Integer, RoomSQLiteQuery> entry = map.ceilingEntry(capacity);
            if (entry != null) {
                map.remove(entry.getKey());
                RoomSQLiteQuery sqlQuery = entry.getValue();
                // getClass on the value throws NullPointerException if the pool held a null query.
                sqlQuery.getClass();
                // Re-initialising with the new SQL and capacity prepares the reused object for
                // this query; the removal above keeps it out of the pool while it is in use.
                sqlQuery.init(query, capacity);
                return sqlQuery;
            }
        }

        return RoomSQLiteQuery.acquire(query, capacity);
    }

    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Table "users" with trigger type "INSERT" gives
     * `room_table_modification_trigger_users_INSERT`; the backticks quote the whole name as one
     * SQLite identifier.
     */
    public static final String buildTriggerName(String tableName, String triggerType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tableName, "tableName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    /**
     * Keeps one FrameworkSQLiteDatabase wrapper cached in refHolder.b and reuses it while it wraps
     * the same SQLiteDatabase.
     */
    public static androidx.sqlite.db.framework.FrameworkSQLiteDatabase obtainFrameworkDb(b9.c_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase database = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) refHolder.b;
        // A new wrapper is built when nothing is cached or the cached one wraps a different
        // database, and it replaces the cached one.
        if ((database == null) || database.isDelegate$sqlite_framework(sqLiteDatabase) == false) {
            database = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(sqLiteDatabase);
            refHolder.b = database;
        }
        return database;
    }

    /**
     * Clears the d1_2.g_3 flag, recomputes d1_2.b from the stored context when there is one, and
     * then empties the TranslateClient singleton.
     */
    public static void resetState() {
        d1_2.g_3 = false;
        Context context = d1_2.f;
        if (context != null) {
            d1_2.b = d1_2.c(context);
        }
        // The three fields are cleared on the current instance before the static reference is
        // dropped, so any other code still holding that object sees them as null.
        TranslateClient client = TranslateClient.getInstance();
        client.primary = null;
        client.tertiary = null;
        client.secondary = null;
        TranslateClient.instance = null;
    }

    /**
     * The toast most recently shown by showWarningToast, kept so the next call can cancel it.
     */
    public static Toast lastToast;

    /**
     * Shows a custom bottom toast; cancelling the previous one first means quick repeated calls
     * replace the visible toast instead of queuing behind it.
     */
    public static void showWarningToast(FeedbackActivity feedbackActivity, String message) {
        Toast toast = lastToast;
        if (toast != null) {
            toast.cancel();
        }
        Toast toast2 = new Toast(feedbackActivity);
        int botMargin = feedbackActivity.getResources().getDimensionPixelSize(R.dimen.dp_90);

        View inflate = View.inflate(feedbackActivity, R.layout.fbl_layout_toast_warn, null);
        toast2.setView(inflate);
        // Gravity value 80 is Gravity.BOTTOM and duration 0 is Toast.LENGTH_SHORT; the y offset
        // lifts the toast by the dp_90 dimension.
        toast2.setGravity(80, 0, botMargin);
        toast2.setDuration(0);
        AppCompatTextView contentTv = (AppCompatTextView) inflate.findViewById(R.id.fbl_tv_content);
        // A layout without the content view still shows the toast, just without text or width
        // changes.
        if (contentTv != null) {
            if (message != null) {
                contentTv.setText(message);
            }
            int leftRight = feedbackActivity.getResources().getDimensionPixelSize(R.dimen.dp_96);
            int textCharLength = feedbackActivity.getResources().getDimensionPixelSize(R.dimen.dp_146);
            DisplayMetrics dm = feedbackActivity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // With a null message the text already set in the layout is measured instead.
            String text = message != null ? message : contentTv.getText().toString();
            float measureText = contentTv.getPaint().measureText(text);
            // Long text widens the view: if dp_146 resolves to 400 px and dp_96 to 300 px on a
            // 1080 px screen, text wider than 680 px makes the view 780 px wide.
            if (measureText > (screenWidth - textCharLength)) {
                contentTv.getLayoutParams().width = screenWidth - leftRight;
            }
        }
        toast2.show();
        lastToast = toast2;
    }

    /**
     * Shows one of two bottom-sheet permission dialogs: the deny layout when isForeground is
     * false, the never layout with three step texts when it is true; a null context shows nothing.
     */
    public static void showPermissionDialog(Context context, boolean isForeground, boolean fullScreen, PermissionDialogCallback callback) {
        if (!isForeground) {
            if (context != null) {
                try {
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = u8.f_2.t(context, R.layout.fbl_dialog_perssion_deny);
                    // Full-screen mode gives the dialog root equal left, right and bottom margins
                    // of dp_15 and a background with all corners shaped.
                    if (fullScreen) {
                        View root = dialog.findViewById(R.id.fbl_dialog);
                        if (root != null) {
                            StringDecoder.decode("", "");
                            ViewGroup.LayoutParams params = root.getLayoutParams();
                            if (params == null) {
                                throw new NullPointerException(StringDecoder.decode("", ""));
                            }
                            // The cast throws ClassCastException if the root's parent uses plain
                            // LayoutParams; the outer catch then prints it and the dialog is not
                            // shown.
                            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) params;
                            int dialogMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
                            params2.leftMargin = dialogMargin;
                            params2.rightMargin = dialogMargin;
                            params2.bottomMargin = dialogMargin;
                            root.setLayoutParams(params2);
                            root.setBackgroundResource(R.drawable.fbl_shape_permission_dialog_all_corners_bg);
                        }
                    }
                    // Touches outside do not close the dialog, so it closes through its own
                    // buttons.
                    dialog.setCanceledOnTouchOutside(false);
                    View negative = dialog.findViewById(R.id.fbl_iv_negative);
                    if (negative != null) {
                        // The deny dialog passes 3 to the dismiss listener and 1 to the action
                        // listener; the never dialog passes 2 and 0, so each dialog and button
                        // reaches its listener with its own number.
                        negative.setOnClickListener(new DismissDialogClickListener(dialog, 3));
                    }
                    View positive = dialog.findViewById(R.id.fbl_tv_positive);
                    if (positive != null) {
                        positive.setOnClickListener(new DialogActionClickListener(dialog, callback, 1));
                    }
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (context != null) {
                try {
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = u8.f_2.t(context, R.layout.fbl_dialog_perssion_never);
                    if (fullScreen) {
                        View root = dialog.findViewById(R.id.fbl_dialog);
                        if (root != null) {
                            StringDecoder.decode("", "");
                            ViewGroup.LayoutParams params = root.getLayoutParams();
                            if (params == null) {
                                throw new NullPointerException(StringDecoder.decode("", ""));
                            }
                            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) params;
                            int dialogMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
                            params2.leftMargin = dialogMargin;
                            params2.rightMargin = dialogMargin;
                            params2.bottomMargin = dialogMargin;
                            root.setLayoutParams(params2);
                            root.setBackgroundResource(R.drawable.fbl_shape_permission_dialog_all_corners_bg);
                        }
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    View negative = dialog.findViewById(R.id.fbl_iv_negative);
                    if (negative != null) {
                        negative.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                    }
                    // The three step strings are converted to Spanned before being set, so any
                    // markup they hold is shown as styled text instead of literal tags.
                    Spanned step1 = StringDecoder.toSpanned(context.getString(2131820645));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(step1, StringDecoder.decode("", ""));
                    Spanned step2 = StringDecoder.toSpanned(context.getString(2131820657));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(step2, StringDecoder.decode("", ""));
                    Spanned step3 = StringDecoder.toSpanned(context.getString(2131820646));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(step3, StringDecoder.decode("", ""));
                    TextView stepView1 = (AppCompatTextView) dialog.findViewById(R.id.fbl_tv_step_1);
                    if (stepView1 != null) {
                        stepView1.setText(step1);
                    }
                    TextView stepView2 = (AppCompatTextView) dialog.findViewById(R.id.fbl_tv_step_2);
                    if (stepView2 != null) {
                        stepView2.setText(step2);
                    }
                    TextView stepView3 = (AppCompatTextView) dialog.findViewById(R.id.fbl_tv_step_3);
                    if (stepView3 != null) {
                        stepView3.setText(step3);
                    }
                    View positive = dialog.findViewById(R.id.fbl_tv_positive);
                    if (positive != null) {
                        positive.setOnClickListener(new DialogActionClickListener(dialog, callback, 0));
                    }
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
