package util;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import language.LanguageOption;
import prefs.Preferences;

/** Helpers of the first-run language screen: the chosen app language, the status bar, list spacing. */
public final class LifecycleScopeUtil {
    /** The app language picked (or restored); null until then. */
    public static LanguageOption savedLanguage;

    private LifecycleScopeUtil() {
    }

    /** Remembers the picked app language and shows the app in it from now on. */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Activity activity, LanguageOption option) {
        savedLanguage = option;
        Preferences.getInstance(activity).putString("", option.name());
        Locale locale = option.toLocale();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.getApplicationContext().getResources()
                .updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /** Whether the device has a working network connection. */
    public static boolean isOnline(android.content.Context context) {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null
                && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Puts the given space between the list's rows. */
    public static void addItemSpacing(RecyclerView list, int spacing) {
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = spacing;
                }
            }
        });
    }

    /** The language the app shows now (the picked app language, else the locale of its resources), for texts kept per language. */
    public static Language getLanguage(android.content.Context context) {
        if (savedLanguage != null) {
            return Language.of(savedLanguage.toLocale());
        }
        android.os.LocaleList locales = context.getResources().getConfiguration().getLocales();
        return Language.of(locales.isEmpty() ? Locale.getDefault() : locales.get(0));
    }
}
