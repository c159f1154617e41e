package common;

import androidx.lifecycle.SavedStateHandle;

/** Holds a view model's SavedStateHandle; made in the view model's init to check that the handle was given. */
public final class SharedHelper {
    public final SavedStateHandle handle;

    public SharedHelper(SavedStateHandle handle) {
        if (handle == null) {
            throw new NullPointerException("savedStateHandle");
        }
        this.handle = handle;
    }
}
