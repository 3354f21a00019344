/*
 * Implements the empty deprecated contract and adds no members of its own.
 */
package com.elnetec.app.data.squad

@Deprecated("La app usa EspanyolApi/equipos; no hay servicio de plantilla en datos")
class SquadRepository : ISquadRepository
