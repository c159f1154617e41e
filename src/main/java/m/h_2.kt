package m

/** Shrunk name of the activity type the voice input works on: androidx FragmentActivity. */
typealias h_2 = androidx.fragment.app.FragmentActivity
