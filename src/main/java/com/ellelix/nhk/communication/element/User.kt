/*
 * Maps a user entry from attributes and turns its free-form perm string into a Permission value.
 * username is required, so an entry without it fails to parse.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
class User {

    enum class Permission {
        ADMIN, USER, DISABLED, PENDING, UNDEFINED
    }

    @field:Attribute(name = "username", required = true)
    var username: String? = null

    @field:Attribute(name = "perm", required = false)
    var permissions: String? = null

    @field:Attribute(name = "id", required = false)
    var id: Int? = null

    @field:Attribute(name = "OSVer", required = false)
    var osVersion: String? = null

    @field:Attribute(name = "CType", required = false)
    var controllerType: String? = null

    @field:Attribute(name = "desc", required = false)
    var description: String? = null

    @field:Attribute(name = "controllerID", required = false)
    var controllerID: String? = null

    @field:Attribute(name = "notify", required = false)
    var notify: Boolean? = null

    /**
     * Compares perm, ignoring case, against admin, user, disable and wait in that order. Anything
     * else gives UNDEFINED, including a null perm, since a null receiver never equals a non-null
     * string. For example, "Admin" yields ADMIN, while "disabled" yields UNDEFINED because it must
     * equal disable exactly.
     */
    fun getPermissionStatus(): Permission {
        return when {
            permissions.equals("admin", true) -> {
                Permission.ADMIN
            }
            permissions.equals("user", true) -> {
                Permission.USER
            }
            permissions.equals("disable", true) -> {
                Permission.DISABLED
            }
            permissions.equals("wait", true) -> {
                Permission.PENDING
            }
            else -> {
                Permission.UNDEFINED
            }
        }
    }

}
