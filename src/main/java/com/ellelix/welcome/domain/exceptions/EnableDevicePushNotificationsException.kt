/*
 * Separate type from EnablePushNotificationsException and equally free of fields.
 */
package com.ellelix.welcome.domain.exceptions

class EnableDevicePushNotificationsException : Exception()
