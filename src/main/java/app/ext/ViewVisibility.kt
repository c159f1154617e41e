package app.ext

import android.view.View

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view, keeping its place in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}
