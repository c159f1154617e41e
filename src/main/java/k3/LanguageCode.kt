package k3

/** A language the app translates from or to: the app's [app.session.Language] (its `code` is the ISO code). */
typealias LanguageCode = app.session.Language
