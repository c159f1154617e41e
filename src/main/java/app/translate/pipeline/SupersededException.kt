package app.translate.pipeline

import kotlinx.coroutines.CancellationException

/** Cancels a run of [runner] that a newer run has replaced. */
class SupersededException(val runner: SingleRunner) : CancellationException("run superseded by a newer one")
