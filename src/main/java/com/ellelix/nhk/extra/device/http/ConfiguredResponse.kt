/*
 * Declares an empty class with no properties, constructor parameters or behavior.
 */
package com.ellelix.nhk.extra.device.http

class ConfiguredResponse (
)
