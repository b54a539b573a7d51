/*
 * Declares an empty event type with no fields or methods.
 */
package com.cysanix.fanscore.internal.event;

public class Event {
}
