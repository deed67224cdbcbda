/*
 * An object whose static factory returns a new AddDeviceDirections on each call.
 */
package com.rendalix.locky_offline.ui.main.view.device

import app.databinding.AddDeviceDirections

/**
 * The actions of the device screen: the global add-device action (Edit and Duplicate).
 */
object ViewDeviceFragmentDirections {
    @JvmStatic
    fun actionGlobalFragmentAddDevice() = AddDeviceDirections()
}
