/*
 * Static helpers for Java code and binding adapters: they read the saved user, resolve strings,
 * fill ImageViews from hex colours or drawable names, pick a credential's header icon, and load
 * remote images off the main thread. The colour helpers share parseColor, which turns empty or
 * unreadable input into null, and each caller treats null as clearing the view. loadImage pairs a
 * one-thread executor with the requested map, so results are posted back to the view and only the
 * latest address is shown.
 */
package app.account

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import app.prefs.PrefsHolder
import app.ui.locker.screens.main.add.common.CardUtils
import app.ui.main.utils.extensions.copyToClipboard
import com.google.gson.Gson
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.credentials.Device
import com.rendalix.locky_offline.core.others.User
import java.io.IOException
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Helpers shared by the screens, their view models and their bindings.
 */
object AppHelpers {

    /**
     * The signed-in user as login saved it under KEY_USER_ACCOUNT, or null when nobody is signed in.
     */
    @JvmStatic
    fun getUser(application: Application): User? {
        // init must run before preferences is read.
        PrefsHolder.init(application)
        // Gson returns null for a null string, so a missing KEY_USER_ACCOUNT gives null rather
        // than an empty User.
        return Gson().fromJson(PrefsHolder.preferences.getString("KEY_USER_ACCOUNT", null), User::class.java)
    }

    /**
     * The text of a string resource, read through a view model's application.
     */
    @JvmStatic
    fun getString(viewModel: AndroidViewModel, @StringRes resId: Int): String =
        viewModel.getApplication<Application>().getString(resId)

    /**
     * Brings the app's home-screen widgets up to date after a setting changed. The app has no
     * widgets (its manifest declares no widget provider), so there is nothing to refresh.
     */
    @JvmStatic
    fun updateWidgets(application: Application) {
    }

    /**
     * Tints a logo with a hex colour such as "#3F51B5"; an empty or unreadable colour clears it.
     */
    @JvmStatic
    fun setAccentColor(view: ImageView, hex: String?) {
        // "#3F51B5" parses to the opaque colour 0xFF3F51B5; an empty, null or unknown string gives
        // null.
        val color = parseColor(hex)
        if (color == null) view.clearColorFilter() else view.setColorFilter(color)
    }

    /**
     * Paints the background of a device logo in its accent colour.
     */
    @JvmStatic
    fun setLogoAccent(view: ImageView, hex: String?) {
        // A null colour sets a null background, which removes any earlier accent.
        view.background = parseColor(hex)?.let { ColorDrawable(it) }
    }

    /**
     * Shows a swatch of a hex colour.
     */
    @JvmStatic
    fun setLogoImage(view: ImageView, hex: String?) {
        view.setImageDrawable(parseColor(hex)?.let { ColorDrawable(it) })
    }

    /**
     * Shows the drawable that has the given resource name (as a device logo stores its icon).
     */
    @JvmStatic
    fun setLogoIcon(view: ImageView, name: String?) {
        // getIdentifier returns 0 for a name with no matching drawable, so an empty name and an
        // unknown name end the same way.
        val id = if (name.isNullOrEmpty()) 0
            else view.resources.getIdentifier(name, "drawable", view.context.packageName)
        if (id == 0) view.setImageDrawable(null) else view.setImageResource(id)
    }

    /**
     * The header icon of a credential: an account's logo, a bank account's accent, a card's
     * brand, a device's accent and icon.
     */
    @JvmStatic
    fun setCredentialsIcon(view: ImageView, credentials: Credentials?) {
        val context = view.context
        when (credentials) {
            is Account -> loadImage(view, credentials.logoUrl,
                AppCompatResources.getDrawable(context, R.drawable.ic_image_loading),
                AppCompatResources.getDrawable(context, R.drawable.ic_account_placeholder))
            is BankAccount -> setLogoImage(view, credentials.accent)
            is Card -> view.setImageResource(CARD_LOGOS[CardUtils.getCardType(credentials.number).ordinal])
            is Device -> {
                setLogoAccent(view, credentials.accent)
                setLogoIcon(view, credentials.icon)
            }
            else -> view.setImageDrawable(null)
        }
    }

    /**
     * Puts [text] on the clipboard (CopyPasswordClickListener).
     */
    @JvmStatic
    fun copyToClipboard(fragment: Fragment, text: String) = fragment.copyToClipboard(text)

    private val CARD_LOGOS = intArrayOf(R.drawable.image_card_vs, R.drawable.image_card_mc,
        R.drawable.image_card_amex, R.drawable.image_card_jcb, R.drawable.image_card_disc,
        R.drawable.image_card_dc, R.drawable.image_card_def)

    /**
     * A single daemon thread runs the loads one at a time, in the order they were requested.
     */
    private val imageLoader = Executors.newSingleThreadExecutor { Thread(it, "image-loader").apply { isDaemon = true } }

    /** The address each view was last asked to show, so that a late load does not overwrite it. */
    private val requested = WeakHashMap<ImageView, String>()

    /**
     * Loads the image at [url] into [view], showing [loading] meanwhile and [error] when there is
     * no address or the image cannot be read.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, loading: Drawable?, error: Drawable?) {
        // Recorded before the empty check, so a view given no address also cancels the display of
        // any load still in flight for it.
        requested[view] = url
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(error)
            return
        }
        view.setImageDrawable(loading)
        imageLoader.execute {
            val bitmap = try {
                // use closes the stream. decodeStream gives null for data that is not an image,
                // and a malformed address or failed read gives null through IOException, so all of
                // these show error.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            // The result is posted to the view's thread, because only that thread may touch the
            // view and the requested map.
            view.post {
                // If the view was asked for A and then B, A's result arrives with requested[view]
                // equal to B and is dropped, so a recycled row keeps the image it is meant to
                // show.
                if (requested[view] == url) {
                    view.setImageDrawable(bitmap?.let { BitmapDrawable(view.resources, it) } ?: error)
                }
            }
        }
    }

    private fun parseColor(hex: String?): Int? =
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown colour, which the
            // catch below turns into null.
            if (hex.isNullOrEmpty()) null else Color.parseColor(hex)
        } catch (e: IllegalArgumentException) {
            null
        }
}
