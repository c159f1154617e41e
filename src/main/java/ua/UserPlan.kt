package ua

/** The translation model plan a user works with: the same choices as [AccessModel]. */
typealias UserPlan = AccessModel
