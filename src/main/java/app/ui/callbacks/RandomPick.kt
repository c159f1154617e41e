package app.ui.callbacks

import kotlin.random.Random

/** A random index below [until], for the result screen's integrity checks. */
fun Random.pick(until: Int): Int = nextInt(until)
