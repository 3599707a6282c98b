package com.ellaria.cjds.helper;

import lombok.Data;

/**
 * JSON payload of the app's versioned custom chat messages. version picks the drawer (1 hello
 * text, 3 one-to-one call, 4 group video call); action is the call step (0 = invitation) and type
 * the call kind (2 video, 3 voice).
 */
@Data
public class CustomMessage {
    int version;
    int action;
    int type;
    String text;
}
