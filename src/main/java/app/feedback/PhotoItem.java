/*
 * Serializable value pairing a photo uri string with its UiStateUpdate kind, forming one row of
 * the feedback photo list; the kind must be non-null.
 */
package app.feedback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class PhotoItem implements Serializable {
    public final String photoUri;
    public final UiStateUpdate itemType;

    public PhotoItem(String str, UiStateUpdate uiStateUpdate) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(uiStateUpdate, StringDecoder.decode("", ""));
        this.photoUri = str;
        this.itemType = uiStateUpdate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoItem)) {
            return false;
        }
        PhotoItem photoItem = (PhotoItem) obj;
        // Equal when both uris match, two nulls counting as equal, and the kinds are the same
        // constant.
        return Intrinsics.areEqual(this.photoUri, photoItem.photoUri) && this.itemType == photoItem.itemType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode needs a non-null photoUri: it calls photoUri.hashCode(), which throws
        // NullPointerException for null.
        return this.itemType.hashCode() + (this.photoUri.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PhotoItem(photoUri=" + this.photoUri + ", itemType=" + this.itemType + ')';
    }
}
