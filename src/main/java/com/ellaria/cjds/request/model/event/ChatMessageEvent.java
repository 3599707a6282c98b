/*
 * Stores one instant message as a greenDAO entity keyed by message id, in a flat form that can be
 * saved and shown without the IM SDK objects. It is built either from every field or from a
 * TIMMessage, where the SDK's conversation and first element are reduced to plain strings.
 * getTimeText formats the stored seconds for display. getMessageInfo turns the stored text back
 * into a UI kit MessageInfo, and toString dumps the whole object as JSON.
 */
package com.ellaria.cjds.request.model.event;

import com.google.gson.Gson;
import com.ellaria.cjds.utils.DateHandle;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMessageEvent {
   /**
    * Primary key for the stored row, so two events with the same msgId map to the same record.
    */
   @Id
   String msgId;//消息ID
   String chatId;//会话ID
   String chatName;//会话昵称
   String chatImage;//会话头像
   String type;//C2C 或 Group
   String message;//消息内容
   String converstaionType;//文字text，其他为空
   String sender;//消息发送者
   String senderNickname;//消息发送者的昵称
   String senderFaceUrl;//消息发送者的头像
   long time;//消息时间，以秒为单位
   /**
    * Full-field constructor; it copies every argument as given and does no conversion or null
    * checks.
    */
   public ChatMessageEvent(String msgId, String chatId, String chatName, String chatImage, String type, String message, String converstaionType, String sender, String senderNickname, String senderFaceUrl, long time) {
      this.msgId = msgId;
      this.chatId = chatId;
      this.chatName = chatName;
      this.chatImage = chatImage;
      this.type = type;
      this.message = message;
      this.converstaionType = converstaionType;
      this.sender = sender;
      this.senderNickname = senderNickname;
      this.senderFaceUrl = senderFaceUrl;
      this.time = time;
   }

   public ChatMessageEvent() {
   }

   /**
    * Copies id, sender details and timestamp straight from the SDK message; chat name and image
    * are set to empty, to be filled in later through the setters.
    */
   public ChatMessageEvent(TIMMessage timMessage) {
      msgId = timMessage.getMsgId();
      sender = timMessage.getSender();
      senderNickname = timMessage.getSenderNickname();
      senderFaceUrl = timMessage.getSenderFaceUrl();
      time = timMessage.timestamp();
      TIMConversation conversation = timMessage.getConversation();
      if (conversation!=null){
         chatId = conversation.getPeer();
         chatName = "";
         chatImage = "";
         // Conversation type values other than 1 and 2 match no case and leave type null; a
         // message without a conversation also leaves chatId and type null.
         switch (conversation.getType().value()){
            case 1 :
               type = "C2C";
               break;
            case 2 :
               type = "Group";
               break;
         }
      }
      // Only the first element is inspected, so any further elements of a multi-element message
      // are dropped.
      TIMElem element = timMessage.getElement(0);
      if (element!=null){
         // Non-text elements get empty strings, but if the first element is null both
         // converstaionType and message stay null.
         if (element.getType()== TIMElemType.Text){
            converstaionType = "text";
            message = ((TIMTextElem)element).getText();
         }else {
            converstaionType = "";
            message = "";
         }
      }
   }

   public boolean isText(){
      // The literal is compared first, so this returns false rather than throwing when
      // converstaionType is null.
      return  "text".equals(converstaionType);
   }

   @Override
   public String toString() {
      // Gson serializes every field, which makes this useful for logging; it is not a compact key.
      return new Gson().toJson(this);
   }

   public String getMsgId() {
      return msgId;
   }

   public String getTimeText(){
      // Stored seconds are multiplied by 1000 because the formatter expects milliseconds; for
      // example a time of 90 becomes 90000 before it is formatted.
      return DateHandle.getTimeString(time*1000,"yyyy-MM-dd");
   }

   public void setMsgId(String msgId) {
      this.msgId = msgId;
   }

   public String getChatId() {
      return chatId;
   }

   public void setChatId(String chatId) {
      this.chatId = chatId;
   }

   public String getChatName() {
      return chatName;
   }

   public void setChatName(String chatName) {
      this.chatName = chatName;
   }

   public String getChatImage() {
      return chatImage;
   }

   public void setChatImage(String chatImage) {
      this.chatImage = chatImage;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getConverstaionType() {
      return converstaionType;
   }

   public void setConverstaionType(String converstaionType) {
      this.converstaionType = converstaionType;
   }

   public String getSender() {
      return sender;
   }

   public void setSender(String sender) {
      this.sender = sender;
   }

   public String getSenderNickname() {
      return senderNickname;
   }

   public void setSenderNickname(String senderNickname) {
      this.senderNickname = senderNickname;
   }

   public String getSenderFaceUrl() {
      return senderFaceUrl;
   }

   public void setSenderFaceUrl(String senderFaceUrl) {
      this.senderFaceUrl = senderFaceUrl;
   }

   public long getTime() {
      return time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   /**
    * 该消息会被当成已发送来处理
    */
   public MessageInfo getMessageInfo(){
      // Always builds a text message, even when the stored event was not text, in which case the
      // element carries an empty or null string.
      MessageInfo messageInfo = new MessageInfo();
      TIMMessage timMessage = new TIMMessage();
      TIMTextElem timTextElem = new TIMTextElem();
      timTextElem.setText(message);
      timMessage.addElement(timTextElem);
      messageInfo.setId(msgId);
      messageInfo.setExtra(message);
      // Passes the stored value in seconds, unconverted, unlike getTimeText.
      messageInfo.setMsgTime(time);
      messageInfo.setElement(timTextElem);
      // Marking it as self is what makes the UI draw it on the sender's side.
      messageInfo.setSelf(true);
      messageInfo.setTIMMessage(timMessage);
      messageInfo.setMsgType(0);
      return messageInfo;
   }
}
