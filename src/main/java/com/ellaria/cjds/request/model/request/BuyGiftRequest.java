/*
 * Holds an id and a quantity, with Lombok accessors and a no-arg constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

@Data
public class BuyGiftRequest {
    int id;
    int qty;
}
