/*
 * Lists the kinds of match event, such as goals, cards, substitutions and half boundaries.
 */
package com.elnetec.app.data.common

enum class EventTypeEnum {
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
    none;
}
