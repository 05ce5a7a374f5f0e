/*
 * Plain Exception subclass, constructed with no arguments and holding no data.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteSceneException : Exception()
