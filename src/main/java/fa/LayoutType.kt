package fa

/** The text input screen's layout: the source with its translation below (SINGLE), or the source alone over the whole screen (MULTI). */
enum class LayoutType {
    SINGLE,
    MULTI
}
