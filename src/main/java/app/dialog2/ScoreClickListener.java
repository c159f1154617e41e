/*
 * Tap handler for the star dialog that toggles the score around the tapped star. Star index k (0
 * to 4) sets the score to k+1, unless the score already equals k+1, in which case it drops to k,
 * so tapping the highest lit star turns it off. The group around the fifth star, and any index
 * outside 0 to 4, behaves exactly like the fifth star. Each change goes through setScore, which
 * redraws the dialog.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ScoreClickListener implements View.OnClickListener {
    // 0-4: the star buttons, 5: the group around the fifth star
    public final int score;
    public final StarRateDialog rateDialog;

    public ScoreClickListener(StarRateDialog starRateDialog, int i) {
        this.score = i;
        this.rateDialog = starRateDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.score;
        StarRateDialog starRateDialog = this.rateDialog;
        // Example: at score 3, tapping the third star (index 2) finds score == 3 and sets 2, and
        // tapping the fifth star (index 4) sets 5. At score 0, tapping the first star sets 1.
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 1) {
                    starRateDialog.setScore(0);
                    return;
                } else {
                    starRateDialog.setScore(1);
                    return;
                }
            case 1:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 2) {
                    starRateDialog.setScore(1);
                    return;
                } else {
                    starRateDialog.setScore(2);
                    return;
                }
            case 2:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 3) {
                    starRateDialog.setScore(2);
                    return;
                } else {
                    starRateDialog.setScore(3);
                    return;
                }
            case 3:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 4) {
                    starRateDialog.setScore(3);
                    return;
                } else {
                    starRateDialog.setScore(4);
                    return;
                }
            case 4:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 5) {
                    starRateDialog.setScore(4);
                    return;
                } else {
                    starRateDialog.setScore(5);
                    return;
                }
            // Index 5 lets a tap on the group around the fifth star raise the score to 5, or step
            // it back to 4, in the same way as the fifth star.
            default:
                Intrinsics.checkNotNull(starRateDialog, StringDecoder.decode("", ""));
                if (starRateDialog.score == 5) {
                    starRateDialog.setScore(4);
                    return;
                } else {
                    starRateDialog.setScore(5);
                    return;
                }
        }
    }
}
