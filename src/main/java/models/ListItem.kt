package models

/** A row of a list screen; each kind of row is its own class. */
interface ListItem
