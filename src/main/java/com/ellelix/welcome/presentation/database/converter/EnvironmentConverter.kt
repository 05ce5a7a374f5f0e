/*
 * Declares an empty converter class that has no conversion methods.
 */
package com.ellelix.welcome.presentation.database.converter

class EnvironmentConverter
