/*
 * Unlike DeleteRuleException, has no errorCode field, so only its type reaches handlers.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteCloudRuleException : Exception()
