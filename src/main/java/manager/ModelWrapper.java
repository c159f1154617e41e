package manager;

import models.ModelManager;

/** The model manager as a component hands it out. */
public final class ModelWrapper {
    public final ModelManager manager;

    public ModelWrapper(ModelManager manager) {
        this.manager = manager;
    }

    public boolean isDownloaded(String name) {
        return manager != null && manager.isDownloaded(name);
    }
}
