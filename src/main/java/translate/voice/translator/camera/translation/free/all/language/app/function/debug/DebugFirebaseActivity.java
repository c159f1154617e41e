/*
 * Runs a debug screen that holds one JSON object of settings, shows it in an editable text field
 * and stores it as a string through DebugSettings. onCreate loads the stored string into the json
 * field, or builds and stores a default object when nothing is stored, and falls back to resetJson
 * when parsing fails. The json field is shared by resetJson, showJson and onClick. Reset rebuilds
 * and stores the defaults, save stores the edited text, and disable changes only the in-memory
 * object.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import base.BaseActivity;

import app.remoteconfig.RemoteConfig;

import app.debug.ui.DebugFirebaseToggleListener;
import app.debug.ui.DebugSettings;

import org.json.JSONException;
import org.json.JSONObject;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import kotlin.text.StringsKt;

import ads.AdManager;

import listener.ToolbarClickListener;

public final class DebugFirebaseActivity extends BaseActivity {
    /**
     * DEFAULTS and companion refer to the same AdManager instance.
     */
    public static final AdManager DEFAULTS = new AdManager(21, 0);
    public static final AdManager companion = DEFAULTS;
    public EditText jsonEditText;
    /**
     * This is the in-memory object shown in the editor. resetJson and onCreate replace it, and the
     * disable button changes it in place.
     */
    public JSONObject json;

    public DebugFirebaseActivity() {
        this.json = new JSONObject();
    }

    /**
     * Each call builds a new object from five put calls. Any JSONException is rethrown unchecked
     * through sneakyThrow, so callers need not declare it.
     */
    public static JSONObject createDefaultJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return jsonObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Steps run in this order: the defaults replace json, are stored, and are then shown, so the
     * editor always matches the stored value.
     */
    public final void resetJson() {
        json = createDefaultJson();
        DebugSettings settings = DebugSettings.companion.getInstance(this);
        String jsonString = json.toString();
        Intrinsics.checkNotNull(jsonString, StringDecoder.decode("", ""));
        settings.setValue(jsonString);
        showJson();
    }

    /**
     * Does nothing while jsonEditText is null. The shown text is the JSON string with a
     * case-sensitive replacement applied, and the save branch applies its own replacement when
     * reading the editor back.
     */
    public final void showJson() {
        TextView editText = jsonEditText;
        if (editText != null) {
            String jSONObject = json.toString();
            Intrinsics.checkNotNull(jSONObject, StringDecoder.decode("", ""));
            editText.setText(StringsKt.replace(jSONObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false));
        }
    }

    /**
     * Declares JSONException because the disable branch calls json.put.
     */
    public final void onClick(View view) throws JSONException {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        int id2 = view.getId();
        if (id2 == R.id.btu_reset) {
            resetJson();
        } else if (id2 == R.id.btu_save) {
            // Save refreshes the remote config logger before storing the editor text. The json
            // field is not reparsed, so a later showJson still shows the old object.
            RemoteConfig.configLogger.get().refresh(this);
            DebugSettings settings = DebugSettings.companion.getInstance(this);
            EditText editText = jsonEditText;
            // If jsonEditText is null, String.valueOf(null) gives "null", and that text is what
            // gets stored.
            String obj = StringsKt.replace(String.valueOf(editText != null ? editText.getText() : null), StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
            settings.setValue(obj);
        } else if (id2 == R.id.btn_disable) {
            // Disable changes only the object and the editor. Nothing reaches DebugSettings until
            // save or reset.
            json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            showJson();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_firebase);
        this.jsonEditText = (EditText) findViewById(R.id.et_json);
        View viewById = findViewById(R.id.sv_open_debug_server);
        Intrinsics.checkNotNull(viewById, StringDecoder.decode("", ""));
        SwitchCompat switchCompat = (SwitchCompat) viewById;
        // The settings instance is fetched, but the switch always starts off
        DebugSettings.companion.getInstance(this);
        // The checked state is set before the listener is attached, so this initial
        // setChecked(false) does not call the listener.
        switchCompat.setChecked(false);
        switchCompat.setOnCheckedChangeListener(new DebugFirebaseToggleListener(this, 0));
        View viewById2 = findViewById(R.id.sc_splash_ad);
        Intrinsics.checkNotNull(viewById2, StringDecoder.decode("", ""));
        SwitchCompat switchCompat2 = (SwitchCompat) viewById2;
        DebugSettings.companion.getInstance(this);
        switchCompat2.setChecked(false);
        switchCompat2.setOnCheckedChangeListener(new DebugFirebaseToggleListener(this, 1));
        // TextUtils.isEmpty treats both null and "" as nothing stored, which leads to building and
        // storing the defaults.
        if (TextUtils.isEmpty(DebugSettings.companion.getInstance(this).getValue())) {
            JSONObject createDefaultJson = createDefaultJson();
            this.json = createDefaultJson;
            DebugSettings e12 = DebugSettings.companion.getInstance(this);
            String jSONObject = createDefaultJson.toString();
            Intrinsics.checkNotNull(jSONObject, StringDecoder.decode("", ""));
            e12.setValue(jSONObject);
        } else {
            try {
                this.json = new JSONObject(DebugSettings.companion.getInstance(this).getValue());
            } catch (JSONException e13) {
                e13.printStackTrace();
                // A malformed stored string is overwritten with the defaults. resetJson already
                // calls showJson, so the call below shows the same text again.
                resetJson();
            }
        }
        showJson();
        findViewById(R.id.iv_back).setOnClickListener(new ToolbarClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        // The settings instance is fetched before super.onDestroy, and its return value is not
        // used.
        DebugSettings.companion.getInstance(this);
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
