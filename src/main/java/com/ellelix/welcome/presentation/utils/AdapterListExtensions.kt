/*
 * Turns lists into Android ArrayAdapter<String> instances for spinners, with one display string
 * per element in list order.
 */
package com.ellelix.welcome.presentation.utils

import android.content.Context
import android.widget.ArrayAdapter
import com.ellelix.welcome.R
import java.util.Locale

/**
 * Shows each locale's country name in the current default locale.
 */
fun List<Locale>.toCountryAdapterList(context: Context): ArrayAdapter<String> =
    ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, this.map { it.displayCountry })

/**
 * Shows only the second value of each pair.
 */
fun List<Pair<String, String>>.toAdapterList(context: Context): ArrayAdapter<String> =
    ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, this.map { it.second })
