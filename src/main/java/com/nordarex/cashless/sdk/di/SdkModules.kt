/*
 * Declares the Koin modules of the cashless SDK and the factory functions they use. A
 * RemoteRepository is built from two parts: an ApiRemoteDataSource, which Retrofit creates over a
 * certificate-pinned OkHttpClient, and one shared LocalDataStore built from the Context that Koin
 * provides. modules gathers these lists for the host to load. The JvmName makes Java callers see
 * the top-level functions on SdkLibraryKt.
 */
@file:JvmName("SdkLibraryKt")

package com.nordarex.cashless.sdk.di

import android.content.Context

import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.data.repository.RemoteRepository
import com.nordarex.cashless.sdk.data.source.remote.ApiRemoteDataSource
import com.google.gson.GsonBuilder

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Declares nothing; it only takes a place in modules.
 */
private val emptyModule = module { }

private val repositoryModule = module {
    /** Providing  Implementations for the repositories **/
    factory {
        RemoteRepository(
            get<ApiRemoteDataSource>(),
            get<LocalDataStore>()
        )
    }
    // Single, so every RemoteRepository shares one LocalDataStore. The repository itself is
    // rebuilt on each get.
    single { LocalDataStore(get<Context>()) }
}

/**
 * Its factory calls retrofit.create on each get, always over the one shared Retrofit.
 */
private val sourceModule = module {
    /** Data Source Implementations **/
    factory { createApiDataSource(get<Retrofit>()) }
}

private val networkModule = module {
    // Builds a new client on each get, but Retrofit is single, so only the first client is kept.
    factory { createOkHttpClient() }
    single { createRetrofit(get()) }
}

val modules = listOf(
    emptyModule,
    repositoryModule,
    sourceModule,
    networkModule,
)


/**
 * Pins only Constants.host as read at this call; OkHttp does not check pins for hosts absent from
 * the pinner.
 */
fun createOkHttpClient(): OkHttpClient {
    val host = Constants.host
    // Requests to host fail unless a certificate in the chain matches at least one of these pins.
    val certificatePinner = CertificatePinner.Builder()
        .add(host, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
        .add(host, "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
        .add(host, "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
        .add(host, "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
        .add(host, "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
        .build()

    // Only the pinner is set; timeouts and every other setting stay at OkHttp's defaults.
    return OkHttpClient.Builder()
        .certificatePinner(certificatePinner)
        .build()
}

/**
 * retrofit.create returns a proxy that turns each ApiRemoteDataSource method into a request
 * against the base URL.
 */
fun createApiDataSource(retrofit: Retrofit): ApiRemoteDataSource =
    retrofit.create(ApiRemoteDataSource::class.java)

/**
 * Retrofit rejects a baseUrl whose path does not end in a slash.
 */
fun createRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(Constants.baseUrl)
        .client(okHttpClient)
        .build()
