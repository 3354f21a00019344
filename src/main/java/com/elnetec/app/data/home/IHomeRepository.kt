/*
 * Home data contract whose companion factory builds the API-backed implementation.
 */
package com.elnetec.app.data.home

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

interface IHomeRepository {

    /**
     * The element type is erased to Single<*>, so subscribers must cast the emitted value.
     */
    fun loadHome(): Single<*>

    fun loadHomeMatches(): Single<*>


    companion object {

        fun create(api: EspanyolApi): IHomeRepository {
            return HomeRepository(api)
        }
    }
}
