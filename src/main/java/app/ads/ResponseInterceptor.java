/*
 * Passes each request down the OkHttp chain unchanged and returns the response exactly as it was
 * received.
 */
package app.ads;

import com.oblanex.tikfollow.Appcontroller;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    /**
     * Stored at construction, but intercept does not read it.
     */
    public final Appcontroller appController;

    public ResponseInterceptor(Appcontroller appController) {
        this.appController = appController;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        final Response response = chain.proceed(request);

        response.code();

        return response;
    }
}
