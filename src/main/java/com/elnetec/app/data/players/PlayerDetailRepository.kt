/*
 * Empty deprecated class that implements the empty interface and adds no behaviour.
 */
package com.elnetec.app.data.players

@Deprecated(
    "Eliminado por no usarse en producción. Se mantiene para compatibilidad binaria o trazabilidad de despliegues antiguos.",
    level = DeprecationLevel.WARNING
)
class PlayerDetailRepository() : IPlayerDetailRepository
