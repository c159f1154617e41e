/*
 * Handles taps on the main top bar's two buttons, chosen by kind: 0 is save and opens the
 * collection screen, and any other value opens history. Each path first passes the context to a
 * clipboard tracker. It then compares a fixed 31-character slice of the string returned by
 * readSignature with an expected byte array. A mismatch or any exception ends in fail() followed
 * by throw null, so the fragment's callback and the screen start never run. When the check passes,
 * the listener invokes the owner's action callback, then starts the screen if the fragment still
 * has an activity.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import ads.AdManager;

import kotlin.text.Charsets;

import clipcheck.ClipboardTrackerFa;

import cliptrack.ClipboardTrackerAa;

import integrity.IntegrityGuard;

import java.nio.charset.Charset;
import java.util.Arrays;

import navigation.PageRequest;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;

import integrity.IntegrityCheck;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final MainBaseFragment owner;

    public NavigationClickListener(androidx.fragment.app.FragmentActivity activity, MainBaseFragment fragment, int kind) {
        this.kind = kind;
        this.context = activity;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // flag starts at 16 and becomes 134217728 (0x8000000) only when the prefix loop runs past
        // limit. (flag ^ 0x8000000) is zero only then. Example: with limit 3 and bytes equal at
        // indexes 0 to 3, index reaches 4, flag becomes 0x8000000 and the check passes. A mismatch
        // at index 2 breaks with flag still 16, so the check fails.
        int flag = 16;
        int index = 0;
        Context context = this.context;
        MainBaseFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                int state = MainBaseFragment.defaultState;
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
                ClipboardTrackerAa.track(context);
                // Compares a slice of the read value with the expected one, either fully or up to a random index.
                try {
                    // substring(1159, 1190) yields 31 characters. A source shorter than 1190
                    // throws StringIndexOutOfBoundsException, which the catch treats as failure.
                    String substring = IntegrityCheck.readSignature(context).substring(1159, 1190);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = substring.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] bytes2 = "".getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    // The parity of the clock picks one of two comparisons. One is a full
                    // Arrays.equals. The other compares indexes 0 to limit, where limit is random
                    // in [0, length/2). With 31 bytes, length/2 is 15, so limit is 0 to 14 and 1
                    // to 15 bytes are compared.
                    if (System.currentTimeMillis() % 2 == 0) {
                        int limit = IntegrityCheck.random.nextInt(bytes.length / 2);
                        while (true) {
                            if (index > limit) {
                                flag = 134217728;
                                break;
                            }
                            // If the expected array is shorter than the compared prefix, the index
                            // throws ArrayIndexOutOfBoundsException, and the catch turns that into
                            // failure.
                            if (bytes[index] != bytes2[index]) {
                                break;
                            }
                            index++;
                        }
                        if ((flag ^ 0x8000000) != 0) {
                            IntegrityCheck.fail();
                            throw null;
                        }
                    } else if (!Arrays.equals(bytes2, bytes)) {
                        IntegrityCheck.fail();
                        throw null;
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                    IntegrityCheck.fail();
                    throw null;
                }
                // The callback runs only after the check passes, and before the screen starts.
                fragment.onSaveClick.invoke();
                AdManager adManager = CollectionActivity.Companion;
                androidx.fragment.app.FragmentActivity activity = fragment.f();
                // A detached fragment skips the screen start, but the callback above has already
                // run.
                if (activity != null) {
                    adManager.start(activity);
                }
                return;
            }
            default: {
                int state = MainBaseFragment.defaultState;
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode("", ""));
                // The history path uses a different tracker and guard and the slice 1900 to 1931,
                // which is also 31 characters. Its flag and prefix logic match the save path.
                ClipboardTrackerFa.track(context);
                try {
                    String substring2 = IntegrityGuard.readSignature(context).substring(1900, 1931);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                    Charset charset2 = Charsets.UTF_8;
                    byte[] bytes3 = substring2.getBytes(charset2);
                    Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                    byte[] bytes4 = "".getBytes(charset2);
                    Intrinsics.checkNotNullExpressionValue(bytes4, "this as java.lang.String).getBytes(charset)");
                    if (System.currentTimeMillis() % 2 == 0) {
                        int limit = IntegrityGuard.random.nextInt(bytes3.length / 2);
                        while (true) {
                            if (index > limit) {
                                flag = 134217728;
                                break;
                            }
                            if (bytes3[index] != bytes4[index]) {
                                break;
                            }
                            index++;
                        }
                        if ((flag ^ 0x8000000) != 0) {
                            IntegrityGuard.fail();
                            throw null;
                        }
                    } else if (!Arrays.equals(bytes4, bytes3)) {
                        IntegrityGuard.fail();
                        throw null;
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                    IntegrityGuard.fail();
                    throw null;
                }
                // As on the save path, the history callback runs only once the check has passed.
                fragment.onHistoryClick.invoke();
                PageRequest pageRequest = HistoryActivity.Companion;
                androidx.fragment.app.FragmentActivity activity = fragment.f();
                // If the fragment has lost its activity, the history screen is not started, even
                // though the callback has already been invoked.
                if (activity != null) {
                    pageRequest.start(activity);
                }
                return;
            }
        }
    }
}
