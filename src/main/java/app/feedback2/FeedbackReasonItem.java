/*
 * Models one feedback reason as its display text plus a mutable selected flag.
 * FeedbackClickListener toggles the flag in place and ReasonAdapter reads it.
 */
package app.feedback2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class FeedbackReasonItem implements Serializable {
    public boolean selected;
    public final String text;

    public FeedbackReasonItem(String str) {
        StringDecoder.decode("", "");
        this.text = str;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackReasonItem)) {
            return false;
        }
        FeedbackReasonItem feedbackReasonItem = (FeedbackReasonItem) obj;
        if (!Intrinsics.areEqual(this.text, feedbackReasonItem.text)) {
            return false;
        }
        // Both equals and hashCode include selected, so toggling an item changes its equality and
        // hash. An item held in a hash-based set or used as a map key stops matching once it is
        // toggled.
        if (this.selected == feedbackReasonItem.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: text with hash h and selected true gives 31*h + 1; unselected gives 31*h.
        return (this.selected ? 1 : 0) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackReasonItem(str=" + this.text + ", selected=" + this.selected + ")";
    }
}
