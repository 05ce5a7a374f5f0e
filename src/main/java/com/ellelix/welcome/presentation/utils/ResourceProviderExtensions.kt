package com.ellelix.welcome.presentation.utils

import androidx.fragment.app.Fragment
import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.koin.android.ext.android.get

/**
 * The app's ResourceProvider, from Koin.
 */
fun Fragment.getResourceProvider(): ResourceProvider = get()
