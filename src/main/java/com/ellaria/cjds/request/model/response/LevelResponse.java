/*
 * Lombok data bean for a level entry with its name and score.
 */
package com.ellaria.cjds.request.model.response;

import lombok.Data;

@Data
public class LevelResponse {
    int id;
    int state;
    int score;
    String name;
    String createtime;
    String creastateLabeltetime;
}
