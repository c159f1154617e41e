// Stand-in for Meta's ad mediation adapters: the base of its custom-event adapters (none is loaded here).
package com.meta.ads.internal;

public abstract class BaseCEAdapter {
    public String getTag() {
        return getClass().getSimpleName();
    }
}
