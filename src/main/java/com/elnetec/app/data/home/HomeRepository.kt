/*
 * Forwards each home request to the API unchanged, so each Single keeps whatever the API emits.
 */
package com.elnetec.app.data.home

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

class HomeRepository(private val api: EspanyolApi) : IHomeRepository {
    /**
     * Home content comes from the stream-list endpoint, not a separate home call.
     */
    override fun loadHome(): Single<*> {
        return api.getStreamList()
    }

    override fun loadHomeMatches(): Single<*> {
        return api.getHomeMedia()
    }
}
