package app.credentials

/**
 * One field row of a credential screen: its label line ([label]) and value ([value]), which
 * of the row's buttons it offers, and whether the value is hidden behind a placeholder.
 */
data class CredentialItem(
    @JvmField val label: String?,
    @JvmField val value: String?,
    @JvmField val canOpen: Boolean = false,
    @JvmField val canEdit: Boolean = false,
    @JvmField val canCopy: Boolean = false,
    @JvmField val hidden: Boolean = false
)
