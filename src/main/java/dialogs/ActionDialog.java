/*
 * Confirmation dialog built on the dialog_delete_check layout. The negative button only dismisses
 * it, while the positive button runs the listener's action and then dismisses. The listener is
 * held as a plain Object, and runAction decides at click time which kind of callback it is.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;

import translate.voice.translator.camera.translation.free.all.language.app.R;

/**
 * A confirmation dialog: the positive button runs the listener's action (a {@link Runnable} or a
 * Kotlin function), the negative one just closes the dialog.
 */
public class ActionDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;

    public final Object listener;

    public ActionDialog(Context context, Object listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_check);
        // findViewById returns null when the layout lacks the id, so each button is wired only if
        // present.
        View negative = findViewById(R.id.tv_negative);
        if (negative != null) {
            negative.setOnClickListener(v -> dismiss());
        }
        View positive = findViewById(R.id.tv_positive);
        if (positive != null) {
            positive.setOnClickListener(v -> {
                // The action runs before dismiss, so the dialog is still showing while it
                // executes.
                runAction();
                dismiss();
            });
        }
    }

    /** Runs the listener's action, if it has one. */
    public final void runAction() {
        // Types are checked in the order Runnable, Function0, ActionListener, ComponentFactory,
        // and the first match wins. A listener of any other type, or null, does nothing.
        Object target = this.listener;
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Function0) {
            ((Function0<?>) target).invoke();
        } else if (target instanceof action.ActionListener) {
            ((action.ActionListener) target).onAction();
        } else if (target instanceof action.ComponentFactory) {
            ((action.ComponentFactory) target).onAction();
        }
    }
}
