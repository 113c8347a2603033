package app.net;

import android.text.TextUtils;

import java.io.IOException;

import app.core.AppConfig;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every Retrofit call at the server the user configured and signs it with the login token.
 * The Retrofit paths are relative to the placeholder base of NetworkModule; they are sent to
 * AppConfig.baseUrl + "api/" + path, the address the plain OkHttp calls of the app use. A path that
 * already starts with "api/" keeps it, so it lands on the same server once.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = TextUtils.isEmpty(AppConfig.baseUrl) ? null : HttpUrl.parse(AppConfig.baseUrl);
        if (base == null) {
            // Without a configured server nothing is sent, in particular not to the placeholder.
            throw new IOException("No server address configured");
        }
        HttpUrl url = request.url();
        String path = url.encodedPath().substring(1);
        if (!path.startsWith("api/")) {
            path = "api/" + path;
        }
        if (url.encodedQuery() != null) {
            path = path + "?" + url.encodedQuery();
        }
        Request.Builder builder = request.newBuilder().url(base.resolve(path));
        if (!TextUtils.isEmpty(AppConfig.shopName)) {
            builder.header("Authorization", "Bearer " + AppConfig.shopName);
        }
        return chain.proceed(builder.build());
    }
}
