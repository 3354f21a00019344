/*
 * Enumerates kinds of match event in lowerCamelCase, including a none entry.
 */
package com.elnetec.app.data.model.common

enum class EventTypeEnum() {
    goal,
    redCard,
    yellowCard,
    invalidGoal,
    failedPenalty,
    mvp,
    playerChange,
    injured,
    halfStart,
    halfEnd,
    none
}
