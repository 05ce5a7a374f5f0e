/*
 * Pairs a notification channel, push or email, with a mutable selection flag.
 */
package com.ellelix.welcome.presentation.entity

data class Notification(var type: NotificationType, var isSelected: Boolean) {
    enum class NotificationType {
        PUSH, EMAIL
    }
}
