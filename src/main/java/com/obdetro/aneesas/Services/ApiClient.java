package com.obdetro.aneesas.Services;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String BASE_URL = "http://crm.example/";

    private static Retrofit retrofit = null;

    /**
     * Method to generate the Retrofit
     *
    * */

    public static Retrofit getClient () {

        /**
         * Step 1. Create Instance of builder{@link OkHttpClient.Builder} with Timeout{read,connect.}
         *
         */
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build();

        if (retrofit == null) {


            //Step2. Building Retrofit with BaseUrl , GsonConverterFactory, and set the Custom build Client.

            retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return retrofit;
    }
}
