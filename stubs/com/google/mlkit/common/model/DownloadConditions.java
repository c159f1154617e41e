// Stand-in for ML Kit common: the conditions a model download waits for (none here: downloads are recorded at once).
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
