/*
 * Holds a DebugRepository given at construction and rejects null through checkNotNullParameter. It
 * does nothing else.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.debug;

import androidx.lifecycle.ViewModel;

import app.translate2.DebugRepository;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class DebugViewModel extends ViewModel {
    /**
     * Final and public, set once in the constructor.
     */
    public final DebugRepository repository;

    public DebugViewModel(DebugRepository repository) {
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode("", ""));
        this.repository = repository;
    }
}
