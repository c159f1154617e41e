package provider;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContext;

import kotlin.collections.ArraysKt;

import model.AppLanguage;

public abstract class LanguageProvider extends Application {
    public final ArrayList<AppLanguage> extraLanguages = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.application = this;
    }

    public List<AppLanguage> getLanguages() {
        return ArraysKt.asList(AppLanguage.values());
    }
}
