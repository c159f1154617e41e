package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Map;

import app.debug.ui.DebugAdSwitchListener;
import app.debug.ui.DebugAdToggleListener;
import app.ui.callbacks.HiltActivityBase;
import translation.AdRepository;

/**
 * Debug screen of the ad places: the ad debug switches (five flags, then two that exclude each other),
 * and the ad-unit id each place uses (empty: the built-in unit), as stored by {@link AdRepository}, which Hilt injects.
 */
public final class DebugAdActivity extends HiltActivityBase {
    // The screen's companion (the debug switches read it)
    public static final navigation.PageRequest companion = new navigation.PageRequest(25);
    public AdRepository adRepository;
    public TextView unitsView;

    public DebugAdActivity() {
        super(11);
    }

    @Override
    public void initViews() {
        ScrollView scrollView = new ScrollView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < 5; i++) {
            SwitchCompat flag = adSwitch("Ad flag " + (i + 1));
            flag.setOnCheckedChangeListener(new DebugAdToggleListener(this, i));
            page.addView(flag);
        }
        SwitchCompat first = adSwitch("Ad option A");
        SwitchCompat second = adSwitch("Ad option B");
        first.setOnCheckedChangeListener(new DebugAdSwitchListener(this, second, 0));
        second.setOnCheckedChangeListener(new DebugAdSwitchListener(this, first, 1));
        page.addView(first);
        page.addView(second);
        unitsView = new TextView(this);
        page.addView(unitsView);
        scrollView.addView(page);
        setContentView(scrollView);
        showUnits();
    }

    private SwitchCompat adSwitch(String label) {
        SwitchCompat view = new SwitchCompat(this);
        view.setText(label);
        return view;
    }

    public void showUnits() {
        StringBuilder text = new StringBuilder();
        if (adRepository != null) {
            for (Map.Entry<String, String> entry : adRepository.getAll().entrySet()) {
                text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
        }
        unitsView.setText(text.toString());
    }
}
