package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import app.ui.callbacks.HiltActivityBase;
import translation.AdRepository;

/**
 * Debug screen of the ad places: lists the ad-unit id each place uses (empty: the built-in unit),
 * as stored by {@link AdRepository}, which Hilt injects.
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
        unitsView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        unitsView.setPadding(padding, padding, padding, padding);
        scrollView.addView(unitsView);
        setContentView(scrollView);
        showUnits();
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
