/*
 * Builds a suspend LiveData block that picks the UI language from the view model's language list,
 * the stored preference and the device locale, then applies it to a configuration context. It also
 * sets night mode and the autosend flag on the shared ComponentInfoHelper instance. It refills
 * that instance's item list from a per-language asset database and appends an "Apps" entry. Its
 * image cache is filled from a second asset database. Database errors are logged rather than
 * thrown, so the same list object held by the instance is emitted even when empty or partial.
 */
package app.content

import android.util.Log
import com.albelia.resistorcolorcode.R
import androidx.lifecycle.LiveDataScope
import androidx.preference.PreferenceManager
import model.ComponentInfo
import model.ResourceRepository
import java.util.ArrayList
import java.util.Locale

// Loads the localized item list and the image info, then publishes the items.
fun contentLoader(state: IconViewModel): suspend LiveDataScope<List<ResourceRepository>>.() -> Unit = {
    val info = ComponentInfoHelper.getInstance()
    val s = state
    val application_context = s.application.applicationContext
    val version = info.version
    val itemIcons = s.itemIcons
    val lang_array = s.langArray
    val preferences = PreferenceManager.getDefaultSharedPreferences(application_context)
    info.locales = lang_array
    var language: String
    if (lang_array.size == 1) {
        // With a single language, it is used whatever the stored preference holds.
        language = lang_array[0]
    } else {
        // A missing preferences object and a missing stored value both give "", which is handled
        // as a first run below.
        language = preferences?.getString(application_context.getString(R.string.key_language), "") ?: ""
        if (language == "") {
            val check_lang = application_context.resources.configuration.locales[0].language
            // The device language is kept only if it is listed; e.g. device "fr" with list
            // ["en","de"] gives "en", which is then stored.
            val new_lang = if (lang_array.contains(check_lang)) check_lang else "en"
            val edit = preferences?.edit()
            edit?.putString(application_context.getString(R.string.key_language), new_lang)
            edit?.apply()
            language = new_lang
        } else {
            // A stored language no longer in the list falls back to "en" for this run without
            // rewriting the stored value.
            if (!lang_array.contains(language)) language = "en"
        }
    }
    info.language = language
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = application_context.resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    val context = application_context.createConfigurationContext(configuration)
    val theme_mode = preferences?.getString(application_context.getString(R.string.key_theme_mode), "system")
    ComponentInfoHelper.setDefaultNightMode2(theme_mode ?: "system")
    val enabled = preferences?.getBoolean(application_context.getString(R.string.key_autosend), true) ?: true
    info.enabled = enabled
    val favorites = preferences.getString("favorites", "") ?: ""
    if (favorites.isNotEmpty()) {
        ArrayList(favorites.split(","))
    }
    val items = info.items
    items.clear()
    var info_table = "e" + (if (info.language == "in") "id" else info.language)
    val arr = info_table.let {
        // The table prefix "e" plus the language gives the asset name, e.g. "de" becomes "ede.db"
        // and "in" becomes "eid.db".
        it + ".db"
    }
    val database_content = try {
        // An open failure yields null, so the query below is skipped and no database rows are
        // added.
        AssetDatabaseHelper(version, context, arr).readableDatabase
    } catch (ex: java.lang.Exception) {
        Log.e("DbManager.openContentDB", ex.message!!)
        null
    }
    val locale_ = Locale(info.language)
    Locale.setDefault(locale_)
    val configuration_ = context.resources.configuration
    configuration_.setLocale(locale_)
    configuration_.setLayoutDirection(locale_)
    val context_ = context.createConfigurationContext(configuration_)
    try {
        val cursor = database_content?.rawQuery("SELECT * FROM i", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (true) {
                // Columns i and p are read as ints, while n, t and c are passed through
                // decodeBase64Reversed.
                val index = cursor.getInt(cursor.getColumnIndex("i"))
                val name_encoded = cursor.getString(cursor.getColumnIndex("n"))
                val title_encoded = cursor.getString(cursor.getColumnIndex("t"))
                val name = ComponentInfoHelper.decodeBase64Reversed(name_encoded)
                val title = ComponentInfoHelper.decodeBase64Reversed(title_encoded)
                // Names with no icon mapping use R.drawable.unicode.
                val img = itemIcons[name] ?: R.drawable.unicode
                // Only a p value of exactly 1 marks the item premium.
                val premium = if (cursor.getInt(cursor.getColumnIndex("p")) == 1) true else false
                val contents = cursor.getString(cursor.getColumnIndex("c"))
                items.add(ResourceRepository(index, name, title, ComponentInfoHelper.decodeBase64Reversed(contents), img, premium = premium))
                // The earlier count check ensures moveToFirst landed on a row, and the loop ends
                // once moveToNext reports no further row.
                if (!cursor.moveToNext()) break
            }
        }
        cursor?.close()
        database_content?.close()
        val last_img = itemIcons["Apps"] ?: R.drawable.unicode
        // The "Apps" entry is appended after all database rows with index -2 and empty contents,
        // and its title comes from the relocalized context. It is skipped if anything earlier in
        // this try throws.
        items.add(ResourceRepository(-2, "Apps", context_.getString(R.string.apps_list), "", last_img, premium = false))
    } catch (e: java.lang.Exception) {
        Log.e("\$TAG-getContent", e.message ?: "")
        database_content?.close()
    }
    try {
        val database_info = "eci".let {
            it + ".db"
        }
        val database_content_info = try {
            AssetDatabaseHelper(version, context, database_info).readableDatabase
        } catch (ex: java.lang.Exception) {
            Log.e("DbManager.openContentDB", ex.message!!)
            null
        }
        // This database name is fixed and does not depend on the chosen language.
        val cursor = database_content_info?.rawQuery("SELECT * FROM i", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (true) {
                val name_encoded = cursor.getString(cursor.getColumnIndex("n"))
                val name = ComponentInfoHelper.decodeBase64Reversed(name_encoded)
                val contents = cursor.getString(cursor.getColumnIndex("c"))
                // Entries are keyed by the decoded name, so a later row with the same name
                // replaces an earlier one. Contents are stored without decoding.
                info.imageCache[name] = ComponentInfo(name, contents)
                if (!cursor.moveToNext()) break
            }
        }
        cursor?.close()
        database_content_info?.close()
    } catch (e: java.lang.Exception) {
        Log.e("\$TAG-getContent", e.message!!)
    }
    emit(items)
}
