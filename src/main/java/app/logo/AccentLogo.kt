package app.logo

/**
 * Holds what happens when an accent swatch is picked; [listener] gets the swatch's hex colour.
 */
class AccentLogo(@JvmField val listener: (String) -> Unit)
