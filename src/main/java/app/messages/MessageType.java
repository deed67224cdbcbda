/*
 * Three exclusive banner states, where NONE means no banner at all.
 */
package app.messages;

/**
 * The banner a credential screen shows: none, the card has expired, or the card will expire soon.
 */
public enum MessageType {
    NONE,
    EXPIRED,
    WILL_EXPIRE
}
