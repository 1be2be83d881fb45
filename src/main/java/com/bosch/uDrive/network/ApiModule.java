package com.bosch.uDrive.network;

import android.util.Base64;

import com.bosch.uDrive.bic.gson.Settings;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * This is the module for the data connection to the web service.
 */
public class ApiModule {

    /**
     * Supplies the endpoint, token, user id and secret used for every request.
     */
    private final Settings config;

    /**
     * Instantiates a new Api module.
     *
     * @param config the client config
     */
    public ApiModule(Settings config) {
        this.config = config;
    }

    /**
     * The header value is the user id, a space, then the Base64 secret. NO_WRAP keeps the encoding
     * on one line, because a line break would cut the header. For example, id "u1" with secret
     * "ab" gives "u1 YWI=".
     */
    private String buildAuthorizationHeader() {
        String base64UserSecret = Base64.encodeToString(config.getSecret().getBytes(), Base64.DEFAULT | Base64.NO_WRAP);
        return config.getUserId() + " " + base64UserSecret;
    }

    /**
     * Returns the logging interceptor.
     * Logs the traffic between client and API.
     *
     * @return the logging interceptor
     */
    HttpLoggingInterceptor createLoggingInterceptor() {
        // Level BASIC logs request and response lines but no headers, so the token and
        // Authorization values stay out of the log.
        return new HttpLoggingInterceptor(message -> Timber.e(message)).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    /**
     * Returns the OkHttpClient.
     * Represents the HTTP connection. It also holds the security credentials for accessing
     * the web service.
     * It logs the traffic to help investigate errors.
     *
     * @param loggingInterceptor the logging interceptor
     * @return client the HTTP connection
     */
    OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        // The header lambda reads config on each request, so every request carries the current
        // token and credentials.
        return new OkHttpClient.Builder()
                // set interceptor
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("ACCEPT_TYPE", "application/json")
                        .addHeader("x-cr-api-token", config.getToken())
                        .addHeader("Authorization", buildAuthorizationHeader())
                        .build()))
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Returns the Retrofit client.
     * It collects all the settings together. It also parses the JSON from the web service
     * to the objects representing those.
     *
     * @param client the Okhttp client (from createOkHttpClient)
     * @param gson   the GSON
     * @return the connection to the api (with parameter)
     */
    Retrofit createRetrofit(OkHttpClient client,
                            Gson gson) {
        // configure Retrofit
        return new Retrofit.Builder()
                .baseUrl(config.getEndpoint() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * Returns the API service.
     *
     * @param retrofit the retrofit connection (from createRetrofit)
     * @return the API service
     */
    ApiService createApiService(Retrofit retrofit) {
        // Retrofit builds the ApiService implementation at runtime.
        return retrofit.create(ApiService.class);
    }
}
