package common;

import android.content.Context;
import android.content.DialogInterface;

/** What an alert dialog built by {@link FontResult} shows: its message, its two buttons and whether it can be cancelled. */
public final class UiStateUpdate {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;

    public UiStateUpdate(Context context) {
        this.context = context;
    }
}
