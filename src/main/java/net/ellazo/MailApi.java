/*
 * Retrofit endpoints of the mail service, each taking the API key as its last path segment. They
 * list domains, fetch a raw response for an address, list an address's messages, and act on a
 * message by numeric id.
 */
package net.ellazo;

import java.util.List;

import model.Message;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MailApi
{
    @GET("api/domains/{apiKey}")
    Call<List<String>> getDomains(@Path("apiKey") String key);

    @GET("api/email/{email}/{apiKey}")
    Call<ResponseBody> getEmail(@Path("email") String email, @Path("apiKey") String apiKey);

    @GET("api/messages/{email}/{apiKey}")
    Call<List<Message>> getMessages(@Path("email") String email, @Path("apiKey") String apiKey);

    /**
     * This call uses DELETE where the others use GET.
     */
    @DELETE("api/message/{message_id}/{apiKey}")
    Call<ResponseBody> getMessage(@Path("message_id") int id, @Path("apiKey") String apiKey);
}
