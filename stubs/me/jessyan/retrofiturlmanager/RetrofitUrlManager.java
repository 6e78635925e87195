/*
 * Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which Maven Central does not
 * serve. Written from the app's one call (module_base/network/BaseNetworkApi.kt):
 * RetrofitUrlManager.getInstance().with(OkHttpClient.Builder).
 *
 * with() adds an interceptor that sends every request to the global base URL when one is set,
 * replacing scheme, host and port and keeping the path and query. The global base URL is the Java
 * system property "backend.url" (for example the URL of the backend stand-in), read per request;
 * without it requests go to the hosts written in the app's code.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    /** System property holding the global base URL. */
    public static final String BASE_URL_PROPERTY = "backend.url";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl global = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        if (global == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(global.scheme())
                .host(global.host())
                .port(global.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
