/*
 * Exposes the notifications screen's two navigation actions, to an automation's detail and to a
 * user's people detail, by passing each argument unchanged to the matching
 * NotificationNavigationDirections factory. The class holds no state and cannot be instantiated.
 */
package com.ellelix.welcome.presentation.view.notification;

import androidx.annotation.NonNull;

import com.ellelix.welcome.NotificationNavigationDirections;

public class NotificationsFragmentDirections {
    private NotificationsFragmentDirections() {
    }

    @NonNull
    public static NotificationNavigationDirections.ActionAutomationBidirectionalDetailNavigation actionAutomationBidirectionalDetailNavigation(@NonNull String automationId) {
        return NotificationNavigationDirections.actionAutomationBidirectionalDetailNavigation(automationId);
    }

    @NonNull
    public static NotificationNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(@NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId) {
        return NotificationNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId);
    }
}
