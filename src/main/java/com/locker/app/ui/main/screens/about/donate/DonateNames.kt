/*
 * The aliases add no types: either name gives the same class, so instances are interchangeable.
 */
package com.locker.app.ui.main.screens.about.donate

// The one Donate view model and purchaser, under the names the Donate screen imports.

typealias DonateViewModel = app.ui.locker.screens.main.settings.about.donate.DonateViewModel

typealias DonationPurchaser = app.about.donation.DonationPurchaser
