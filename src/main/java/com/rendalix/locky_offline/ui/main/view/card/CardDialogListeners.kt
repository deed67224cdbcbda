/*
 * The top-level vals compile into static getters of a class named CardDialogListeners, each
 * returning a listener's single INSTANCE.
 */
@file:JvmName("CardDialogListeners")

package com.rendalix.locky_offline.ui.main.view.card

// The one instances of the card screen's dialog listeners, under the names its code passes them by
// (as values).

val DismissCardListener: app.ui.credential.card.DismissCardListener = app.ui.credential.card.DismissCardListener.INSTANCE

val CancelCardDeleteListener: app.ui.credential.card.CancelCardDeleteListener = app.ui.credential.card.CancelCardDeleteListener.INSTANCE
