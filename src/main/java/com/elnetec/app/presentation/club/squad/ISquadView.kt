/*
 * Marker view contract for the squad screen that adds nothing to BaseView.
 */
package com.elnetec.app.presentation.club.squad

import com.elnetec.app.core.platform.BaseView

@Deprecated("Legacy squad screen")
interface ISquadView : BaseView
