package accessibility;

import android.view.View;

/** An accessibility action on a view (the swipe-to-dismiss behaviour's "dismiss" action). */
public interface ViewCommand {
    boolean dismissView(View view);
}
