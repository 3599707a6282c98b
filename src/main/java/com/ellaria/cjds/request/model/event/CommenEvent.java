/*
 * Wraps an optional comment response; a null response means there is no comment, which
 * isHaveComment checks.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.request.model.response.ShareCommentResponse;

import lombok.Data;

@Data
public class CommenEvent {
   ShareCommentResponse commentResponse;

   public boolean isHaveComment(){
      return commentResponse!=null;
   }

   public CommenEvent(ShareCommentResponse commentResponse) {
      this.commentResponse = commentResponse;
   }
}
