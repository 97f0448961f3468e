/*
 * Plain mutable record of one mail item; MailApi.getMessages returns a list of these.
 */
package model;

/**
 * A message in a mailbox, as the mail service sends it.
 */
public final class Message {
    public int id;
    public String from;
    public String subject;
}
