// Stand-in for ML Kit common: a model that runs one kind of job on an input once loaded.
package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.common.MlKitException;

public abstract class MLTask<ResultT, InputT> extends ModelResource {
    public abstract ResultT run(InputT input) throws MlKitException;
}
