/*
 * Resolves Android resources by identifier through the Context it is given, returning strings,
 * string arrays as lists, integers and colors.
 */
package com.ellelix.welcome.data.repositories

import android.content.Context

import androidx.core.content.ContextCompat

import com.ellelix.welcome.domain.repositories.ResourceProvider

class ResourceProviderImpl(
    private val context: Context
) : ResourceProvider {

    override fun getString(resourceIdentifier: Int): String {
        return context.getString(resourceIdentifier)
    }

    /**
     * The texts are format arguments that fill the resource's placeholders in order, e.g. %1$s
     * here, and %1$s and %2$s in the next overload.
     */
    override fun getString(resourceIdentifier: Int, text: String): String {
        return context.getString(resourceIdentifier, text)
    }

    override fun getString(resourceIdentifier: Int, firstText: String, secondText: String): String {
        return context.getString(resourceIdentifier, firstText, secondText)
    }

    override fun getStringArray(resourceIdentifier: Int): List<String> {
        return context.resources.getStringArray(resourceIdentifier).toList()
    }

    override fun getInteger(resourceIdentifier: Int): Int {
        return context.resources.getInteger(resourceIdentifier)
    }

    /**
     * ContextCompat resolves the color against the context's theme on platforms that support
     * themed colors.
     */
    override fun getColor(resourceIdentifier: Int): Int {
        return ContextCompat.getColor(context, resourceIdentifier)
    }
}
