package common

/** The app's screen base (base.BaseActivity), of any binding, under the name the banner view uses. */
typealias BaseActivity = base.BaseActivity<*>
