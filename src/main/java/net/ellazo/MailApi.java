package net.ellazo;

import hb.f_2;
import hb.s_2;

import java.util.List;

import la.z;

import model.Message;

/**
 * Every call puts the API key in the path, so it appears in each request URL.
 */
public interface MailApi
{
    @f_2("api/domains/{apiKey}")
    eb.b_2<List<String>> getDomains(@s_2("apiKey") String key);

    @f_2("api/email/{email}/{apiKey}")
    eb.b_2<z> getEmail(@s_2("email") String email, @s_2("apiKey") String apiKey);

    @f_2("api/messages/{email}/{apiKey}")
    eb.b_2<List<Message>> getMessages(@s_2("email") String email, @s_2("apiKey") String apiKey);

    /**
     * This call uses hb.b_2 where the others use hb.f_2.
     */
    @hb.b_2("api/message/{message_id}/{apiKey}")
    eb.b_2<z> getMessage(@s_2("message_id") int id, @s_2("apiKey") String apiKey);
}
