/*
 * All access goes through one shared reference that init and initialize point at different files,
 * so put writes to whichever file was opened last. Calling put before either of them throws,
 * because the lateinit property is still unset. put commits synchronously and stores the Gson JSON
 * text of the value: true is stored as "true", and the string abc is stored as "abc" with its
 * quotes.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The preferences file that the app last opened. [init] opens the login details (the signed-in
 * user and the list sorts), [initialize] the app settings; values are written as JSON text and read
 * back with Gson.
 */
object PrefsHolder {
    lateinit var preferences: SharedPreferences

    fun init(application: Application) {
        preferences = application.getSharedPreferences("com.rendalix.locky.PREF_LOGIN_DETAILS", Context.MODE_PRIVATE)
    }

    fun initialize(application: Application) {
        preferences = application.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        preferences.edit().putString(key, Gson().toJson(value)).commit()
    }
}
