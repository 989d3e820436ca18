/*
 * Builds the HTTP stack for the newspaper's API: a shared dispatcher, an OkHttp client that stamps
 * a fixed User-Agent on each request, and a Retrofit instance that produces QuateRaAPI. All three
 * are lazy, so reading api first builds client, which in turn builds dispatcher. Nothing is
 * created before then, and each one is built once per factory instance.
 */
package com.quatera.appmobile.services.api

import android.os.Build

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import com.quatera.appmobile.services.api.factory.EnumRetrofitConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Donne accès aux différents points d'entrés de l'API du quotidien.
 */
class QuateRaAPIFactory {

    // Adresse du service, modifiable par le réglage quatera.api.url (pointé sur cette machine
    // pour les essais)
    val baseUrl: String = System.getProperty("quatera.api.url", "https://api.quotidien.example")

    /**
     * Raises the limit on concurrent calls to 128; the per-host limit is left unchanged.
     */
    private val dispatcher: Dispatcher by lazy {
        Dispatcher().apply {
            maxRequests = 128
        }
    }

    val api: QuateRaAPI by lazy {
        // Underscore naming maps Kotlin fields to JSON keys, for example firstName to first_name.
        val gsonBuilder = GsonBuilder().apply {
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        }

        Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(client)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            // Retrofit consults converter factories in the order they are added, so the enum
            // converter gets its chance before Gson.
            addConverterFactory(EnumRetrofitConverterFactory())
            addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        }.build().create(QuateRaAPI::class.java)
    }

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            // Délai d'attente commun, déjà converti en millisecondes
            val xSeconds = bj.b_2.b(TimeUnit.SECONDS).toLong()

            // Retries after connection failures, and one timeout value is applied to connect, read
            // and write alike.
            retryOnConnectionFailure(true)
            connectTimeout(xSeconds, TimeUnit.MILLISECONDS)
            readTimeout(xSeconds, TimeUnit.MILLISECONDS)
            writeTimeout(xSeconds, TimeUnit.MILLISECONDS)

            dispatcher(dispatcher)
        }.apply {
            // Replaces any User-Agent header on every outgoing request. This interceptor is added
            // before the logging one, so logging sees the replaced header.
            addInterceptor(Interceptor {
                val userAgent = "NewsReader/1.8.4 (com.quatera.appmobile; versionCode:660; Android " +
                        "${Build.VERSION.RELEASE}) okhttp/4.12.0"
                val originalRequest = it.request()
                val authRequest = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                it.proceed(authRequest)
            })

            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
        }.build()
    }

}
