/*
 * Provides an internal, deprecated implementation of ISquadService with an empty body.
 */
package com.elnetec.app.domain

@Deprecated("This class has been removed and it is going to be deleted in the future")
internal class SquadService : ISquadService
