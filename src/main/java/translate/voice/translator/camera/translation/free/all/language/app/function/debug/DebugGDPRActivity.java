/*
 * Shows a GDPR debug screen with a back button, a switch and a text label. The switch always
 * starts off and only then gets a GdprSwitchListener tagged 2, so the initial state does not call
 * it. The label is filled from a single decoded string.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import base.BaseActivity;

import gdpr.GdprSwitchListener;

import app.debug.ui.DebugSettings;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import listener.ToolbarClickListener;

import strings.StringDecoder;

public final class DebugGDPRActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug_gdpr);
        findViewById(R.id.iv_back).setOnClickListener(new ToolbarClickListener(this, 7));
        View viewById = findViewById(R.id.sv_open_debug_gdpr);
        Intrinsics.checkNotNull(viewById, StringDecoder.decode("", ""));
        SwitchCompat switchCompat = (SwitchCompat) viewById;
        // The settings instance is fetched, but the switch always starts off
        DebugSettings.companion.getInstance(this);
        switchCompat.setChecked(false);
        switchCompat.setOnCheckedChangeListener(new GdprSwitchListener(this, 2));
        // Unlike the switch, this lookup has no null check, so a layout without tv_debug fails at
        // setText.
        TextView textView = (TextView) findViewById(R.id.tv_debug);
        // The builder receives exactly one append, so the label equals that decoded string.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode("", ""));
        textView.setText(sb2.toString());
    }
}
