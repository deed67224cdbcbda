/*
 * onCreate connects the navigation controller from the layout's host to the toolbar, the drawer's
 * navigation view and a title listener. It then lets the two action buttons navigate according to
 * the current destination. LIST_SCREENS serves both as the set of top-level destinations and as
 * the map from each list screen to its add action.
 */
package com.rendalix.locky_offline.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ui.binding.ActivityLockyBinding
import app.ui.listeners.BooleanSupplierAdapter
import app.ui.listeners.ConstantFalseSupplier
import app.ui.listeners.ToolbarTitleNavListener
import com.rendalix.locky_offline.R

/**
 * The app's one activity: the toolbar, the drawer, the two action buttons and the navigation host
 * that shows every screen, starting with the starter screen.
 */
class LockyActivity : AppCompatActivity() {

    lateinit var binding: ActivityLockyBinding
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locky)
        setSupportActionBar(binding.ToolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The layout must hold a NavHostFragment with this id, or the cast throws.
        val host = supportFragmentManager.findFragmentById(R.id.Nav_Host_Fragment_Main) as NavHostFragment
        navController = host.navController
        navController.setGraph(R.xml.navigation_graph)
        // On the four list screens the toolbar shows the drawer button instead of an up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(LIST_SCREENS.keys)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener(BooleanSupplierAdapter(ConstantFalseSupplier.INSTANCE))
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.NavigationViewMain, navController)
        navController.addOnDestinationChangedListener(ToolbarTitleNavListener(this))

        // On a list screen the primary button adds an entry of that list's kind, the secondary one
        // opens the search.
        binding.primaryActionButton.setOnClickListener {
            // Example: on Fragment_Card the tap runs action_global_Fragment_Add_Card; on any other
            // destination, or none, the lookup gives null and the tap does nothing.
            LIST_SCREENS[navController.currentDestination?.id]?.let { navController.navigate(it) }
        }
        binding.secondaryActionButton.setOnClickListener { navController.navigate(R.id.Fragment_Search) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // When NavigationUI does not handle up, the activity's default handling decides.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        /** Each list screen with the action that adds an entry to it. */
        private val LIST_SCREENS = mapOf(
            R.id.Fragment_Account to R.id.action_global_Fragment_Add_Account,
            R.id.Fragment_Bank_Account to R.id.action_global_Fragment_Add_BankAccount,
            R.id.Fragment_Card to R.id.action_global_Fragment_Add_Card,
            R.id.Fragment_Device to R.id.action_global_Fragment_Add_Device
        )
    }
}
