/*
 * Declares an empty, deprecated repository contract with only a bare companion object.
 */
package com.elnetec.app.data.squad

@Deprecated("Usar TeamsDto + lógica de selección por API id en datos")
interface ISquadRepository {
    companion object
}
