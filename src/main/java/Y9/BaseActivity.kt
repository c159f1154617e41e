package Y9

/** The app's screen base (base.BaseActivity), whatever binding the screen has. */
typealias BaseActivity = base.BaseActivity<*>
