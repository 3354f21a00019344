/*
 * Declares Constants as a singleton object with an empty body.
 */
package com.elnetec.app.core

object Constants
