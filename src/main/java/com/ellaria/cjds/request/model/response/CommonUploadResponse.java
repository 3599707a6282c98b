/*
 * Serializable record of an uploaded file: its name, attachment id and URL.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonUploadResponse  implements Serializable{

    String filename;
    int attachment_id;
    String url;
}
