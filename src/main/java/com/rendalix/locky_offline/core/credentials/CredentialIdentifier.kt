/*
 * Ordinals follow declaration order: ACCOUNTS is 0, DEVICES is 3.
 */
package com.rendalix.locky_offline.core.credentials

/**
 * The four kinds of credentials, e.g. the kind the search looks in.
 */
enum class CredentialIdentifier {
    ACCOUNTS, BANK_ACCOUNTS, CARDS, DEVICES
}
