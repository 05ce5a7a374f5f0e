// Stand-in for com.instabug.library:instabug-with-okhttp-interceptor (not served here): passes each call
// on and writes it to Instabug's log (the served Instabug package).
package com.instabug.library.okhttplogger;

import com.instabug.library.logging.InstabugLog;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InstabugOkhttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        InstabugLog.d(request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
