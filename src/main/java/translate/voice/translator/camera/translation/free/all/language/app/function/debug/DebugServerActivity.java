/*
 * Shows a debug screen of nine switches, each wired in onCreate to a DebugServerToggleListener
 * with its own index from 0 to 8. Eight switches are kept in fields, and onResume turns those
 * eight off on every resume. The ninth, force_server_translate, is held only in a local variable,
 * so onResume never resets it. onCreate must run before onResume, because onResume reads the
 * fields it assigns.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import navigation.PageRequest;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import base.BaseActivity;

import app.debug.ui.DebugServerToggleListener;
import app.debug.ui.DebugSettings;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import listener.ToolbarClickListener;

import strings.StringDecoder;

public final class DebugServerActivity extends BaseActivity {
    /**
     * DEFAULTS and companion refer to the same PageRequest instance.
     */
    public static final PageRequest DEFAULTS = new PageRequest(23, 0);
    public static final PageRequest companion = DEFAULTS;
    /**
     * These fields are assigned only in onCreate. onResume throws
     * UninitializedPropertyAccessException if any of them is still null.
     */
    public SwitchCompat forceFloatFailedSwitch;
    public SwitchCompat forceFloatNoContentSwitch;
    public SwitchCompat forceServerOcrSwitch;
    public SwitchCompat forceTranslateDelaySwitch;
    public SwitchCompat translateFailedOnceSwitch;
    public SwitchCompat translateFailedSwitch;
    public SwitchCompat translateNetworkFailedOnceSwitch;
    public SwitchCompat translateNetworkFailedSwitch;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_server);
        View viewById = findViewById(R.id.switch_translate_failed);
        // Each lookup is checked for null before the cast, so a layout missing one of these ids
        // fails here rather than later.
        Intrinsics.checkNotNull(viewById, StringDecoder.decode("", ""));
        // The first switch is kept both in a field and in a local variable, and the local is used
        // to attach its listener below.
        SwitchCompat switchCompat = (SwitchCompat) viewById;
        this.translateFailedSwitch = switchCompat;
        View viewById2 = findViewById(R.id.switch_translate_failed_once);
        Intrinsics.checkNotNull(viewById2, StringDecoder.decode("", ""));
        this.translateFailedOnceSwitch = (SwitchCompat) viewById2;
        View viewById3 = findViewById(R.id.switch_translate_network_failed);
        Intrinsics.checkNotNull(viewById3, StringDecoder.decode("", ""));
        this.translateNetworkFailedSwitch = (SwitchCompat) viewById3;
        View viewById4 = findViewById(R.id.switch_translate_network_failed_once);
        Intrinsics.checkNotNull(viewById4, StringDecoder.decode("", ""));
        this.translateNetworkFailedOnceSwitch = (SwitchCompat) viewById4;
        View viewById5 = findViewById(R.id.switch_force_server_ocr);
        Intrinsics.checkNotNull(viewById5, StringDecoder.decode("", ""));
        this.forceServerOcrSwitch = (SwitchCompat) viewById5;
        View viewById6 = findViewById(R.id.switch_force_float_failed);
        Intrinsics.checkNotNull(viewById6, StringDecoder.decode("", ""));
        this.forceFloatFailedSwitch = (SwitchCompat) viewById6;
        View viewById7 = findViewById(R.id.switch_force_float_no_content);
        Intrinsics.checkNotNull(viewById7, StringDecoder.decode("", ""));
        this.forceFloatNoContentSwitch = (SwitchCompat) viewById7;
        View viewById8 = findViewById(R.id.switch_force_translate_delay);
        Intrinsics.checkNotNull(viewById8, StringDecoder.decode("", ""));
        this.forceTranslateDelaySwitch = (SwitchCompat) viewById8;
        // This switch is never stored in a field, which is why onResume cannot reach it.
        View viewById9 = findViewById(R.id.switch_force_server_translate);
        Intrinsics.checkNotNull(viewById9, StringDecoder.decode("", ""));
        SwitchCompat switchCompat2 = (SwitchCompat) viewById9;
        // The toolbar back arrow gets a ToolbarClickListener tagged 8.
        findViewById(R.id.iv_toolbar_back).setOnClickListener(new ToolbarClickListener(this, 8));
        // Listener indices follow the lookup order, from 0 for translate_failed to 8 for
        // force_server_translate. Reordering these lines changes the index each switch passes to
        // its listener.
        switchCompat.setOnCheckedChangeListener(new DebugServerToggleListener(this, 0));
        this.translateFailedOnceSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 1));
        this.translateNetworkFailedSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 2));
        this.translateNetworkFailedOnceSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 3));
        this.forceServerOcrSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 4));
        this.forceFloatFailedSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 5));
        this.forceFloatNoContentSwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 6));
        this.forceTranslateDelaySwitch.setOnCheckedChangeListener(new DebugServerToggleListener(this, 7));
        switchCompat2.setOnCheckedChangeListener(new DebugServerToggleListener(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each switch is reset to off; the settings instance is fetched before every reset
        SwitchCompat switchCompat = this.translateFailedSwitch;
        if (switchCompat == null) {
            // This helper always throws, so the following throw null is never reached and only
            // satisfies Java flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        // The listeners are already attached at this point. If a switch was on, setChecked(false)
        // changes its state and calls that switch's DebugServerToggleListener, so every resume can
        // fire up to eight callbacks.
        switchCompat.setChecked(false);
        SwitchCompat switchCompat3 = this.translateFailedOnceSwitch;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat3.setChecked(false);
        SwitchCompat switchCompat4 = this.translateNetworkFailedSwitch;
        if (switchCompat4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat4.setChecked(false);
        SwitchCompat switchCompat5 = this.translateNetworkFailedOnceSwitch;
        if (switchCompat5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat5.setChecked(false);
        SwitchCompat switchCompat6 = this.forceServerOcrSwitch;
        if (switchCompat6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat6.setChecked(false);
        SwitchCompat switchCompat7 = this.forceFloatFailedSwitch;
        if (switchCompat7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat7.setChecked(false);
        SwitchCompat switchCompat8 = this.forceFloatNoContentSwitch;
        if (switchCompat8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        switchCompat8.setChecked(false);
        SwitchCompat switchCompat9 = this.forceTranslateDelaySwitch;
        if (switchCompat9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        DebugSettings.companion.getInstance(this);
        // The ninth switch is left as it was, unlike the eight above.
        switchCompat9.setChecked(false);
    }
}
