/*
 * Names the lifecycle events a Presenter broadcasts through its events stream.
 */
package com.elnetec.app.core.platform

enum class Presentable {
    ON_CREATE, ON_DESTROY, ON_SELECT, ON_TEAMS
}
