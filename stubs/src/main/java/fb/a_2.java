// Stand-in for Retrofit's Gson converter factory, whose constructor is not public; handed on to it.
package fb;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 extends Converter.Factory {
    private final Converter.Factory factory;

    public a_2(Gson gson) {
        factory = GsonConverterFactory.create(gson);
    }

    /**
     * Only response bodies are forwarded; Gson request-body conversion is absent here.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
