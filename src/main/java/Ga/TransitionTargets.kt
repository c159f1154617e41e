package Ga

/** The screen a language selector reports its changes from: the same as [language.ChangeFrom]. */
typealias TransitionTargets = language.ChangeFrom
