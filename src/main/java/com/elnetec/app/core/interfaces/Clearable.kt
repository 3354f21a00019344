/*
 * Declares a marker interface with no members for types to implement.
 */
package com.elnetec.app.core.interfaces

interface Clearable
