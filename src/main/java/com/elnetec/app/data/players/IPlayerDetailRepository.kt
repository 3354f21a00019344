/*
 * Empty interface marked deprecated at warning level, so any use compiles with a warning.
 */
package com.elnetec.app.data.players

@Deprecated(
    "Eliminado por no usarse en producción. Se mantiene para compatibilidad binaria o trazabilidad de despliegues antiguos.",
    level = DeprecationLevel.WARNING
)
interface IPlayerDetailRepository {

    companion object
}
