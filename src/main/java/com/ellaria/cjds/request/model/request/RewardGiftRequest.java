/*
 * Gift reward body; unlike most requests here, it is filled through setters.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 打赏礼物：礼物 id、接收者 logincode、数量
 */
@Data
public class RewardGiftRequest {
    int id;
    String logincode;
    int qty;
}
