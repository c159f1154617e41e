/*
 * Handles taps on the home screen, with one listener class serving several buttons and the kind
 * field choosing the branch. Every branch null-checks the activity, logs an analytics event that
 * differs for new and returning users, and then opens a feature screen on the activity. Kind 1
 * also starts a background report on the IO dispatcher and calls AppInitializer.setup before
 * comparing a slice of a signature string with expected bytes. Kind 2 runs two such comparisons
 * with different sources and ranges. A failed comparison, or any exception inside one, calls the
 * matching fail method and ends the click without opening a screen.
 */
package app.ui.callbacks;

import android.view.View;

import java.nio.charset.Charset;
import java.util.Arrays;

import analytics.Analytics;
import integrity.ByteVerifierB;
import ads.AdManager;
import reporting.LogReporter;
import security.ByteVerifier;
import u9.AppInitializer;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import verification.ByteVerifierA;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0, 1 and 2 have their own cases, and any other value
     * falls to default, which opens function 3.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdManager adManager = HomeActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode("", ""));
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
                // Kind 0 opens function 0, kind 2 opens function 2 and default opens function 3.
                // Kind 1 calls openSecondFunction instead.
                this.activity.openFunction(0);
                return;
            }
            case 1: {
                AdManager adManager = HomeActivity.Companion;
                HomeActivity homeActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode("", ""));
                String source = StringDecoder.decode("", "");
                // The report runs on GlobalScope with the IO dispatcher. It is not tied to the
                // activity's lifecycle, and the click does not wait for it to finish.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(homeActivity, source, null));
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
                // Setup runs before the comparison, so it still happens even when the comparison
                // then fails.
                AppInitializer.setup(homeActivity);
                // Compares a slice of the signature string with the expected bytes; fails on mismatch.
                try {
                    // Takes the characters at indexes 997 to 1027, which is 31 characters because
                    // the end index is exclusive. A signature shorter than 1028 characters makes
                    // substring throw, and the catch below treats that as a failure.
                    String slice = ByteVerifier.getSignature(homeActivity).substring(997, 1028);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slice, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = slice.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] expected = "".getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
                    // On even milliseconds only a random-length prefix is compared. On odd
                    // milliseconds the two arrays must be equal in full.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // The limit is drawn from 0 to bytes.length / 2 - 1. For a 31-byte slice,
                        // 31 / 2 = 15, so limit is 0 to 14 and the loop compares indexes 0 through
                        // limit, which is at most 15 bytes.
                        int limit = ByteVerifier.random.nextInt(bytes.length / 2);
                        int index = 0;
                        int outcome;
                        while (true) {
                            if (index > limit) {
                                // 134217728 equals 0x8000000, so the XOR below gives 0 and the
                                // check passes. A mismatch leaves 16, whose XOR with 0x8000000 is
                                // non-zero, so the check fails.
                                outcome = 134217728;
                                break;
                            }
                            // If the expected array is shorter than the index being compared, the
                            // array access throws and the catch path fails the check.
                            if (bytes[index] != expected[index]) {
                                outcome = 16;
                                break;
                            }
                            index++;
                        }
                        if ((outcome ^ 0x8000000) != 0) {
                            ByteVerifier.fail();
                            // If fail() returns, throw null raises a NullPointerException. The
                            // catch below receives it, so fail() runs a second time before the
                            // exception leaves the method.
                            throw null;
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        ByteVerifier.fail();
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ByteVerifier.fail();
                    throw null;
                }
                homeActivity.openSecondFunction();
                return;
            }
            case 2: {
                AdManager adManager = HomeActivity.Companion;
                HomeActivity homeActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeActivity, StringDecoder.decode("", ""));
                // Declared outside the first try so the second check's time test can reuse it.
                // Both checks divide by 2.
                long divisor;
                // Compares slices of two signature strings with the expected bytes; fails on mismatch.
                try {
                    // Takes indexes 1432 to 1462 of the ByteVerifierA signature. The second block
                    // takes 2130 to 2160 of the ByteVerifierB signature, so each slice is 31
                    // characters.
                    String slice = ByteVerifierA.getSignature(homeActivity).substring(1432, 1463);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slice, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = slice.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] expected = "".getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
                    long currentTimeMillis = System.currentTimeMillis();
                    divisor = 2;
                    if (currentTimeMillis % divisor == 0L) {
                        int limit = ByteVerifierA.random.nextInt(bytes.length / 2);
                        int index = 0;
                        int outcome;
                        while (true) {
                            if (index > limit) {
                                outcome = 134217728;
                                break;
                            }
                            if (bytes[index] != expected[index]) {
                                outcome = 16;
                                break;
                            }
                            index++;
                        }
                        if ((outcome ^ 0x8000000) != 0) {
                            ByteVerifierA.fail();
                            throw null;
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        ByteVerifierA.fail();
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ByteVerifierA.fail();
                    throw null;
                }
                // Reached only when the first check passes, because a failure there throws out of
                // the branch. Function 2 opens only if both checks pass.
                try {
                    String slice = ByteVerifierB.getSignature(homeActivity).substring(2130, 2161);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slice, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = slice.getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] expected = "".getBytes(charset);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
                    if (System.currentTimeMillis() % divisor == 0L) {
                        int limit = ByteVerifierB.random.nextInt(bytes.length / 2);
                        int index = 0;
                        int outcome;
                        while (true) {
                            if (index > limit) {
                                outcome = 134217728;
                                break;
                            }
                            if (bytes[index] != expected[index]) {
                                outcome = 16;
                                break;
                            }
                            index++;
                        }
                        if ((outcome ^ 0x8000000) != 0) {
                            ByteVerifierB.fail();
                            throw null;
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        ByteVerifierB.fail();
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ByteVerifierB.fail();
                    throw null;
                }
                // Unlike kind 1, kind 2 logs analytics after its checks, so a failed check logs no
                // event.
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
                homeActivity.openFunction(2);
                return;
            }
            default: {
                AdManager adManager = HomeActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode("", ""));
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
                this.activity.openFunction(3);
                return;
            }
        }
    }
}
