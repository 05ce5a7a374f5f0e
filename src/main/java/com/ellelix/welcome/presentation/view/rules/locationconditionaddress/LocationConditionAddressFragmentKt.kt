package com.ellelix.welcome.presentation.view.rules.locationconditionaddress

/**
 * Private to this file, so only code in this file sees these values.
 */
private const val TRIGGER_AUTO_COMPLETE = 100
private const val AUTO_COMPLETE_DELAY = 500L
