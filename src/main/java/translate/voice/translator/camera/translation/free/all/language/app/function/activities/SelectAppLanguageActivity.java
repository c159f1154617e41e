/*
 * Shows the app-language picker: a list bound to a lazily built AppLanguageAdapter and a back
 * button whose click goes to a SelectAppLanguageLambda. Both are wired in initView, but only after
 * two integrity checks pass, and either check ends the screen through its guard's fail call on
 * mismatch or on any exception. The adapter comes from SelectAppLanguageLambda with selector 0 and
 * the back click from the same class with selector 1. The nested Starter opens the screen from any
 * Context.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import click.ClickHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.nio.charset.Charset;
import java.util.Arrays;

import app.language.ui.ActivityContract;
import app.language.ui.AppLanguageAdapter;

import navigation.PageRequest;

import security.SignatureGuard;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.SelectAppLanguageLambda;

import verify.PackageGuard;
import display.ScreenSetup;


public final class SelectAppLanguageActivity extends BaseActivity implements ActivityContract {
    public static final PageRequest COMPANION = new PageRequest(12, 0);
    public static final Starter companion = new Starter();

    /** The screen's companion as the settings call it: opens the app-language choice. */
    public static final class Starter {
        public final void start(android.content.Context context) {
            // Sends an explicit intent with no extras, and initView reads nothing from the intent.
            context.startActivity(new android.content.Intent(context, SelectAppLanguageActivity.class));
        }
    }
    /**
     * Holds the adapter until its first getValue in initView, so it is never built before the
     * layout exists; the cast there relies on the initializer returning an AppLanguageAdapter.
     */
    public final Lazy adapter;

    public SelectAppLanguageActivity() {
        SelectAppLanguageLambda initializer = new SelectAppLanguageLambda(this, 0);
        // Kotlin's single-argument lazy is synchronized, so the initializer runs at most once even
        // if several threads read the value.
        adapter = LazyKt.lazy(initializer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_app_lan;
    }

    @Override
    public final void initView() {
        // Declared outside the first try so the second check can reuse it; it is set to 2 before
        // that block can reach a normal end.
        long modulus;
        // Integrity check: compares a slice of the source string with the expected bytes and aborts on mismatch.
        try {
            String string = SignatureGuard.readSignature(this).substring(1307, 1338);
            Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            modulus = 2;
            // Even milliseconds take the prefix comparison and odd ones take full array equality,
            // so which form runs changes from launch to launch.
            if (currentTimeMillis % modulus == 0L) {
                // The 1307..1338 slice is 31 characters; if they are all single-byte, bytes.length
                // / 2 is 15, limit falls in 0..14, and indices 0 through limit are compared.
                int limit = SignatureGuard.random.nextInt(bytes.length / 2);
                int i2 = 0;
                int state;
                while (true) {
                    if (i2 > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when the loop
                        // passes limit; the mismatch value 16 gives 16 ^ 0x8000000, which is
                        // non-zero and reaches fail.
                        state = 134217728;
                        break;
                    }
                    if (bytes[i2] != bytes2[i2]) {
                        state = 16;
                        break;
                    }
                    i2++;
                }
                if ((state ^ 0x8000000) != 0) {
                    SignatureGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                SignatureGuard.fail();
                throw null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            SignatureGuard.fail();
            throw null;
        }
        // Second integrity check against another slice of a different source.
        try {
            // Uses the same scheme on the 2002..2033 slice and reuses modulus from the first
            // block.
            String string = PackageGuard.read(this).substring(2002, 2033);
            Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % modulus == 0L) {
                int limit = PackageGuard.random.nextInt(bytes.length / 2);
                int i2 = 0;
                int state;
                while (true) {
                    if (i2 > limit) {
                        state = 134217728;
                        break;
                    }
                    if (bytes[i2] != bytes2[i2]) {
                        state = 16;
                        break;
                    }
                    i2++;
                }
                if ((state ^ 0x8000000) != 0) {
                    PackageGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                PackageGuard.fail();
                throw null;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            PackageGuard.fail();
            throw null;
        }
        // A failure to set the status bar colour is only printed, so list and button setup still
        // run.
        int color = getColor(R.color.color_primary);
        try {
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(color);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ScreenSetup.apply(this);
        View findViewById = findViewById(R.id.rv_language);
        // Fails before the cast if the layout has no rv_language view.
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        ((RecyclerView) findViewById).setAdapter((AppLanguageAdapter) this.adapter.getValue());
        View findViewById2 = findViewById(R.id.iv_toolbar_back);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode("", ""));
        // The back button click goes to SelectAppLanguageLambda with selector 1.
        ClickHelper.setOnClick(findViewById2, new SelectAppLanguageLambda(this, 1));
    }
}
