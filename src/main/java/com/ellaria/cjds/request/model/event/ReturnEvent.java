/*
 * Data holder with a single isOK result flag, set through the constructor.
 */
package com.ellaria.cjds.request.model.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ReturnEvent {
    boolean isOK;
}
