/*
 * Holds an administrator message as a type string plus a JSON data string, and turns them into
 * display text and a navigation action. The JSON is parsed with Gson into the inner Data object,
 * either when setData is called or lazily on first access, and a failed or empty parse falls back
 * to a blank Data. getMessage picks a layout by type and renders it through Html.fromHtml into a
 * Spanned. jump only acts for group messages, where it opens a screen for the group id.
 */
package com.ellaria.cjds.request.model.event;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.ellaria.cjds.utils.PassagewayHandler;

/**
 * 管理员消息
 */
@lombok.Data
public class AdminMessage {
   public static final String TYPE_TEXT = "text";
   public static final String TYPE_GROUP = "group";

   /**
    * Raw JSON payload; dataObj is always derived from it, so change it through setData to keep the
    * two in step.
    */
   String data = "";
   String type = "";
   /**
    * Parsed form of data, cached after the first successful parse.
    */
   Data dataObj;

   public void setData(String data) {
      this.data = data;
      // Parsing happens eagerly here so later reads need not re-parse; malformed JSON leaves an
      // empty Data instead of throwing.
      try {
         this.dataObj = new Gson().fromJson(data, Data.class);
      } catch (Exception e) {
         dataObj = new Data();
      }
   }

   public Data getDataObj() {
      // Covers objects built without setData, such as ones filled field by field, where only data
      // was assigned and dataObj is still null.
      if (dataObj==null){
         try {
            this.dataObj = new Gson().fromJson(data, Data.class);
         } catch (Exception e) {}
      }
      // A parse that throws, or that returns null, ends here, so callers never receive null.
      if (dataObj==null){
         dataObj = new Data();
      }

      return dataObj;
   }

   public Spanned getMessage() {
      // type must not be null, since a switch on a null String throws NullPointerException;
      // unknown types fall to the default welcome text.
      switch (type) {
         case TYPE_TEXT:
            return getMessageText(getDataObj().getText());
         case TYPE_GROUP:
            return getGroupText();
         default:
            return getMessageText("超级搭讪欢迎你的加入！~");
      }
   }

   /**
    * Builds an HTML snippet with the sender and group name highlighted, followed by two line
    * breaks and a prompt to view details.
    */
   private Spanned getGroupText() {
      return Html.fromHtml(
              new StringBuffer()
                      .append("<font color='#1C1C1C' size='4'>").append("用户").append("</font>")
                      .append("<font color='#27ADAD' size='4'>").append(getDataObj().getSender()).append("</font>")
                      .append("<font color='#1C1C1C' size='4'>").append("邀请你加入群聊：").append("</font>")
                      .append("<font color='#27ADAD' size='4'>").append(getDataObj().getGroupName()).append("</font>")
                      .append("<br/>").append("<br/>")
                      .append("<font color='#1A1A1A'>").append("点击查看详情!").append("</font>")
                      .append("<br/>").toString()
      );
   }

   /**
    * Wraps plain text in a single font tag with a trailing line break, so every message style
    * renders the same way.
    */
   private Spanned getMessageText(String text) {
      return Html.fromHtml(
              new StringBuffer()
                      .append("<font color='#1C1C1C' size='4'>").append(text).append("</font>")
                      .append("<br/>").toString()
      );
   }

   /**
    * Text and unknown types do nothing; only group messages navigate.
    */
   public void jump(Context context) {
      switch (this.type) {
         case TYPE_TEXT:
            break;
         case TYPE_GROUP:
            // The group id from the parsed data is passed as the event's key value; an empty id is
            // passed on unchanged.
            QRCodeEvent codeEvent = new QRCodeEvent(2, getDataObj().getGroupId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("QRCodeEvent", codeEvent);
            // putSerializable requires QRCodeEvent to be Serializable, and the target screen comes
            // from the event itself rather than from this class.
            PassagewayHandler.jumpActivity(context, codeEvent.getActivity(), bundle);
            break;
         default:
            break;
      }
   }

   /**
    * Non-static inner class, so each instance is tied to an enclosing AdminMessage; every field
    * defaults to empty or zero, which keeps the renderers free of null.
    */
   @lombok.Data
   public class Data {
      /**
       * 群id
       */
      String groupId = "";
      String groupName = "";
      /**
       * 群消息的发送者
       */
      String sender = "";

      /**
       * Only 1 has its own label; 0 and any other value share the system-message label.
       */
      int operationType = 0;

      String text = "";

      public String getOperationTypeText() {
         switch (operationType){
            case 0:
               return "系统消息";
            case 1:
               return "邀请入群通知";
            default:
               return  "系统消息";
         }
      }
   }
}
