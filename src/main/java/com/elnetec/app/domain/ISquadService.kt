/*
 * Declares a deprecated squad service contract that only extends Clearable and has an empty
 * companion object.
 */
package com.elnetec.app.domain

import com.elnetec.app.core.interfaces.Clearable

@Deprecated("This service has been removed and it is going to be deleted in the future")
interface ISquadService : Clearable {

    companion object

}
