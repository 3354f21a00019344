/*
 * Concrete, publicly constructible SquadPresenter that the fragment resolves from Koin.
 */
package com.elnetec.app.presentation.club.squad

@Deprecated("Legacy squad screen")
class SquadPresenterBinder : SquadPresenter()
