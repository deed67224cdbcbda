package app.logo

/**
 * Holds what happens when a logo icon is picked; [listener] gets the icon's name.
 */
class IconPresenter(@JvmField val listener: (String) -> Unit)
