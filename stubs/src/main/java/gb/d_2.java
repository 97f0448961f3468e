// Stand-in for Retrofit's scalars converter factory, whose constructor is not public; handed on to it.
package gb;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class d_2 extends Converter.Factory {
    private final Converter.Factory factory = ScalarsConverterFactory.create();

    /**
     * Only responses are forwarded; scalar request bodies are unconverted here.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
