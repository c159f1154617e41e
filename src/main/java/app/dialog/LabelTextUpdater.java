package app.dialog;

import androidx.appcompat.widget.AppCompatTextView;

import strings.StringDecoder;

public final class LabelTextUpdater implements Runnable {

    /**
     * All five labels are stored as given; a null one makes run() throw NullPointerException.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;

    public LabelTextUpdater(AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5) {

        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
    }

    @Override
    public final void run() {
        // Each label gets its own decoded string. Since this touches views, run() belongs on the
        // UI thread, for example through a main-looper Handler.
        this.label1.setText(StringDecoder.decode("", ""));
        this.label2.setText(StringDecoder.decode("", ""));
        this.label3.setText(StringDecoder.decode("", ""));
        this.label4.setText(StringDecoder.decode("", ""));
        this.label5.setText(StringDecoder.decode("", ""));
    }
}
