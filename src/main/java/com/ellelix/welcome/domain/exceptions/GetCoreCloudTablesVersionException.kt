/*
 * Distinct from GetCoreTablesVersionException and, like it, carries no version data.
 */
package com.ellelix.welcome.domain.exceptions

class GetCoreCloudTablesVersionException : Exception()
