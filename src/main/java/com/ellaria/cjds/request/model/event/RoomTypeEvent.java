/*
 * Data holder wrapping a single RoomTypeResponse, set through the all-args constructor.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.RoomTypeResponse;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RoomTypeEvent {
    RoomTypeResponse event;
}
