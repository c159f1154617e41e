package billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import strings.StringDecoder;

/** A link in the purchase pages' small print, by case: 0 the privacy policy, 1 the terms of use; opens it in the browser. */
public final class LinkClickSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public LinkClickSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        String url = kind == 1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        if (url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
