/*
 * Holds the generator's five character-class switches and the current password for a data-bound
 * screen. The constructor loads each switch from app preferences, writes it back through
 * PrefsHolder and regenerates the password. updatePassword copies the switches into
 * PasswordGeneratorKt's static fields, calls its generator and notifies observers. The copy must
 * come first, because the generator reads only those statics.
 */
package app.passwordgen;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.locky.client.mobile.main.core.common.ObservableViewModel;
import app.prefs.PrefsHolder;
import app.account.AppHelpers;
import com.google.gson.internal.Excluder;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;

import com.rendalix.locky_offline.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordGeneratorViewModel extends ObservableViewModel {
   /**
    * Read directly by other code, such as the copy listener. It stays empty only until the
    * constructor's first updatePassword.
    */
   public String password = "";
   public boolean hasLower;
   public boolean hasUpper;
   public boolean hasNumbers;
   public boolean hasDash;
   public boolean hasSpecials;

   public PasswordGeneratorViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // Each switch is handled in the same order: read, notify the bound property id, save,
      // regenerate. The last updatePassword runs with all five flags loaded, so it decides the
      // password that is shown. An absent key is read as false and then saved as false.
      boolean lower = this.hasLower = this.readBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_haslower));
      this.notifyPropertyChanged(32);
      this.saveBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_haslower), lower);
      this.updatePassword();
      boolean upper = this.hasUpper = this.readBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasupper));
      this.notifyPropertyChanged(35);
      this.saveBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasupper), upper);
      this.updatePassword();
      boolean numbers = this.hasNumbers = this.readBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasnumbers));
      this.notifyPropertyChanged(33);
      this.saveBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasnumbers), numbers);
      this.updatePassword();
      boolean dash = this.hasDash = this.readBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasdash));
      this.notifyPropertyChanged(31);
      this.saveBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasdash), dash);
      this.updatePassword();
      boolean specials = this.hasSpecials = this.readBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasspecials));
      this.notifyPropertyChanged(34);
      this.saveBooleanSetting(AppHelpers.getString(this, R.string.settings_key_passwordgen_hasspecials), specials);
      this.updatePassword();
   }

   public final boolean readBooleanSetting(String key) {
      Application application = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
      Intrinsics.checkNotNullParameter(application, "application");
      // The file name is fixed here, so reads and writes must use this same file.
      SharedPreferences preferences = application.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(preferences, "application.getSharedPre…GS, Context.MODE_PRIVATE)");
      // Also stores the preferences object in PrefsHolder's static field, so other code using
      // PrefsHolder sees the same preferences after any read.
      PrefsHolder.preferences = preferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferences");
         throw null;
      } else {
         // A missing key yields null. Gson turns a null string into a null Boolean, which falls
         // through to false below.
         String stored = preferences.getString(key, null);
         Excluder excluder = Excluder.DEFAULT;
         LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
         com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
         HashMap creators = new HashMap();
         ArrayList factories = new ArrayList();
         ArrayList hierarchyFactories = new ArrayList();
         ArrayList allFactories = new ArrayList(hierarchyFactories.size() + factories.size() + 3);
         allFactories.addAll(factories);
         Collections.reverse(allFactories);
         ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
         Collections.reverse(reversedHierarchy);
         allFactories.addAll(reversedHierarchy);
         Gson gson = new Gson();
         // The stored text is parsed as JSON, so "true" gives true and "false" gives false.
         Boolean value = gson.fromJson(stored, Boolean.class);
         boolean result;
         if (value != null) {
            result = value.booleanValue();
         } else {
            result = false;
         }

         return result;
      }
   }

   /**
    * Called after every change and once per switch during construction. Each call draws a fresh
    * random password, even when the flags are unchanged.
    */
   public final void updatePassword() {
      PasswordGeneratorKt.hasLower = this.hasLower;
      PasswordGeneratorKt.hasUpper = this.hasUpper;
      PasswordGeneratorKt.hasNumbers = this.hasNumbers;
      PasswordGeneratorKt.hasDash = this.hasDash;
      PasswordGeneratorKt.hasSpecials = this.hasSpecials;
      String generated = PasswordGeneratorKt.generatePassword();
      Intrinsics.checkNotNullParameter(generated, "value");
      this.password = generated;
      // Tells bound views that the password has changed.
      this.notifyPropertyChanged(45);
   }

   /**
    * The holder is initialized with the application before put, so a save works even before any
    * read has run.
    */
   public final void saveBooleanSetting(String key, boolean value) {
      PrefsHolder holder = PrefsHolder.INSTANCE;
      Application application = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
      holder.initialize(application);
      holder.put(key, value);
   }
}
