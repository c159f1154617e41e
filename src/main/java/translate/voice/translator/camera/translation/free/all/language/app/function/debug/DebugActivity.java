package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.debug.ui.BaseDebugActivity;

/**
 * The debug screen: one button per debug page (ads, Firebase, GDPR, server, UI), each opening it.
 * {@link #state} is the number of the page last opened from here (-1: none yet).
 */
public final class DebugActivity extends BaseDebugActivity {
    public static int state = -1;

    static final Class<?>[] PAGES = {
            DebugAdActivity.class,
            DebugFirebaseActivity.class,
            DebugGDPRActivity.class,
            DebugServerActivity.class,
            DebugUIActivity.class
    };

    public DebugActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < PAGES.length; i++) {
            final int page = i;
            Button button = new Button(this);
            button.setAllCaps(false);
            button.setText(PAGES[i].getSimpleName());
            button.setOnClickListener(v -> openPage(page));
            list.addView(button);
        }
        scrollView.addView(list);
        setContentView(scrollView);
    }

    public void openPage(int page) {
        state = page;
        startActivity(new Intent(this, PAGES[page]));
    }
}
