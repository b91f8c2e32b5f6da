package cn.raltalix.app.duobao.core;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import cn.raltalix.app.duobao.data.config.AppConfig;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Holds the one service proxy for the backend. It is built on first use and built again when
 * AppConfig.BASE_URL has changed since.
 */
public class ApiHolder {
    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService getService() {
        String url = AppConfig.BASE_URL;
        if (service == null || !url.equals(serviceUrl)) {
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(url)
                    .setClient(new OkClient(new OkHttpClient()))
                    .setConverter(new GsonConverter(new Gson()))
                    .build();
            service = restAdapter.create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }

    /**
     * Same instance as getService().
     */
    public static ApiService getApi() {
        return getService();
    }
}
