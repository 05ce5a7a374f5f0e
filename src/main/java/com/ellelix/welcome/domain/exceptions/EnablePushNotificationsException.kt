/*
 * Bare marker exception with no constructor parameters and no stored detail.
 */
package com.ellelix.welcome.domain.exceptions

class EnablePushNotificationsException : Exception()
