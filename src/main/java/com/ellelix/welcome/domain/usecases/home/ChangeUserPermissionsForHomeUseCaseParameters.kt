/*
 * Mutable holder for a role change: the acting user, the target user, the local home and the new
 * role.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.presentation.entity.settings.Role

class ChangeUserPermissionsForHomeUseCaseParameters(var username: String,
                                                    var usernameToUpdate: String,
                                                    var localHomeId: Int,
                                                    var userRoleToUpdate: Role.RoleType
)
