/*
 * Distinct from DeleteSceneException and, like it, carries no data of its own.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteCloudSceneException : Exception()
