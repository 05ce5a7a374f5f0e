/*
 * Holds the homepage address as a compile-time string constant.
 */
package com.ellelix.welcome.presentation.utils

const val NICE_HOMEPAGE = "https://www.homepage.example/"
