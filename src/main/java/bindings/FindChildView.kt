package bindings

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds the descendant of [rootView] with the given [id] (or [rootView] itself), or null; as generated bindings do. */
fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
