package app.ads;

import com.oblanex.tikfollow.Appcontroller;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes every request on with an Accept header for JSON. appController is stored but not read
 * here.
 */
public class RequestInterceptor implements Interceptor {

    public final Appcontroller appController;

    public RequestInterceptor(Appcontroller appController) {
        this.appController = appController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // header() replaces any Accept header the caller already set rather than adding a second
        // one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();

        return chain.proceed(request);
    }
}
