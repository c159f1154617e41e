package app.callback;

import kotlin.jvm.functions.Function2;

/**
 * The answer of a two-choice dialog: whether the first choice was taken, and the value that goes
 * with the choice (the language dialog: keep the source language, or take the detected one).
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
