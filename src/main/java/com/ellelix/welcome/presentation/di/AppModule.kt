/*
 * Builds the Koin module that wires the app's shared objects, with each binding handing off to a
 * private builder function below. The builders take the Android context and, for ThemeManager and
 * TabBarManager, other bindings fetched from the Koin scope. Every binding except NhkApiService is
 * a single, so Koin creates it on first request and reuses it. NhkApiService is a factory, so it
 * is rebuilt on each injection and reads MyNiceApplication.loggedUsername at that moment.
 */
package com.ellelix.welcome.presentation.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.LocationManager

import com.quaronia.sdk.web.api.NhkApiService
import com.ellelix.welcome.data.repositories.ResourceProviderImpl
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.files.FileManager
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.theme.ThemeManager
import com.squareup.picasso.Picasso

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Every definition calls androidContext() or androidApplication(), so this module only resolves
 * inside a Koin application that was given an Android context.
 */
internal val appModule = module {
    // Both SharedPreferences singles have the same type, so Koin tells them apart only by
    // qualifier, and a lookup must use the exact same name string.
    single<SharedPreferences>(named("MNW_theme_prefs")) {
        createThemePrefs(context = androidContext(), scope = this)
    }

    single<SharedPreferences>(named("MNW_dummy_prefs")) {
        createDummyPrefs(context = androidContext(), scope = this)
    }

    single<ThemeManager> {
        createThemeManager(context = androidContext(), scope = this)
    }

    single<ActionBarManager> {
        createActionBarManager(context = androidContext(), scope = this)
    }

    single<NavigatorBarManager> {
        createNavigatorBarManager(context = androidContext(), scope = this)
    }

    single<TabBarManager> {
        createTabBarManager(
            context = androidContext(), scope = this
        )
    }

    single<FileManager> {
        createFileManager(context = androidContext(), scope = this)
    }

    single<KeyboardManager> {
        createKeyboardManager(context = androidContext(), scope = this)
    }

    single<IconsManager> {
        createIconsManager(context = androidContext(), scope = this)
    }

    single<Picasso> {
        createPicasso(context = androidContext(), scope = this)
    }

    single<LocationManager> {
        createLocationManager(context = androidContext(), scope = this)
    }

    single<Geocoder> {
        createGeocoder(context = androidContext(), scope = this)
    }

    // Binds the domain interface to its data-layer implementation, so consumers see only
    // ResourceProvider.
    single<ResourceProvider> { provideResourceProvider(androidContext()) }

    /* ########################### LOCAL ########################*/
    single<MyNiceDatabase> { provideDAO(androidApplication()) }

    /* ########################### API ########################*/
    factory<NhkApiService> { provideNHKWeb(MyNiceApplication.loggedUsername, androidApplication()) }
}

private fun provideResourceProvider(context: Context): ResourceProvider {
    return ResourceProviderImpl(context)
}

/* ########################### LOCAL ########################*/
private fun provideDAO(application: Application): MyNiceDatabase =
    MyNiceDatabase.getInstance(application.applicationContext)!!

/* ########################### API ########################*/
private fun provideNHKWeb(
    username: String, application: Application
): NhkApiService = NhkApiService.NiceFactory.oauth(username, application)

/* ########################### UI ########################*/
private fun createThemePrefs(context: Context, scope: Scope): SharedPreferences =
    context.getSharedPreferences(PreferenceNames.THEME, Context.MODE_PRIVATE)

private fun createDummyPrefs(context: Context, scope: Scope): SharedPreferences =
    context.getSharedPreferences(PreferenceNames.DUMMY, Context.MODE_PRIVATE)

/**
 * The preferences are looked up by the PreferenceNames.THEME qualifier, so creation fails unless a
 * SharedPreferences binding is registered under that exact name.
 */
private fun createThemeManager(context: Context, scope: Scope) =
    ThemeManager(scope.get(named(PreferenceNames.THEME)))

private fun createActionBarManager(context: Context, scope: Scope) = ActionBarManager()

private fun createNavigatorBarManager(context: Context, scope: Scope) = NavigatorBarManager()

// The tab bar reads PreferenceNames.SHOW_DUMMY_NOTIFICATION from the dummy preferences.
private fun createTabBarManager(context: Context, scope: Scope) =
    TabBarManager(scope.get(), scope.get(named(PreferenceNames.DUMMY)))

private fun createFileManager(context: Context, scope: Scope) = FileManager(context)

private fun createKeyboardManager(context: Context, scope: Scope) = KeyboardManager(context)

private fun createIconsManager(context: Context, scope: Scope) = IconsManager()

/**
 * Builds a separate Picasso instance rather than using the library's global one; the single
 * binding keeps it to one instance per Koin container.
 */
private fun createPicasso(context: Context, scope: Scope): Picasso = Picasso.Builder(context).build()

/**
 * The non-null cast makes resolution throw if getSystemService returns null for the location
 * service.
 */
private fun createLocationManager(context: Context, scope: Scope) =
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

/**
 * The one-argument Geocoder constructor uses the default locale, and because this is a single,
 * that locale is fixed when the geocoder is first created.
 */
private fun createGeocoder(context: Context, scope: Scope) = Geocoder(context)
