/*
 * Plain data for one language row in a download list: its type, label, two flags and a download
 * status that starts null and can be set later.
 */
package app.language.ui;

import download.LanguageDownloadInfo;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDownloadItem
{
    public final int type;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public LanguageDownloadInfo status;

    // Each set bit in defaults makes the matching argument take its default value
    public LanguageDownloadItem(int type, String label, boolean selected, boolean enabled, int defaults)
    {
        // Example: defaults 6 (bits 2 and 4) gives an empty label and selected false, while type
        // and enabled keep the passed values. Defaults 1 forces type to 2.
        type = (defaults & 1) != 0 ? 2 : type;
        enabled = (defaults & 8) != 0 ? false : enabled;
        selected = (defaults & 4) != 0 ? false : selected;
        label = (defaults & 2) != 0 ? "" : label;

        Intrinsics.checkNotNullParameter(label, StringDecoder.decode("", ""));
        this.type = type;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.status = null;
    }
}
