/*
 * Holds a text and its color, which is black unless one is given; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ellaria.cjds.dialogs.controller;

import android.graphics.Color;

import lombok.Data;

@Data
public class TextController {

    String text;
    int color = Color.BLACK;

    public TextController(String text) {
        this.text = text;
    }

    public TextController(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
