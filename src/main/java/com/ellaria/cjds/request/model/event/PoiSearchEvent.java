/*
 * Carries one PoiEvent, set at construction and exposed only through a getter.
 */
package com.ellaria.cjds.request.model.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PoiSearchEvent {
    PoiEvent event;
}
