/*
 * Empty marker type with no fields or methods of its own.
 */
package com.ellaria.cjds.request.model.event;

public class MessageEvent {
}
