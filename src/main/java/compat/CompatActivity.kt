package compat

/** The AndroidX AppCompat activity, under the name the first commit uses for it. */
typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
