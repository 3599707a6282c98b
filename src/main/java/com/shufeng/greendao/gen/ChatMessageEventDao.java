/*
 * Maps ChatMessageEvent objects to the CHAT_MESSAGE_EVENT table for greenDAO, keyed by the message
 * id string. The Property ordinals, the column order in createTable, the 1-based bind indexes and
 * the 0-based cursor offsets all describe the same eleven columns, so adding or moving a column
 * means changing all four together. AbstractDao calls bindValues when writing an entity and
 * readKey or readEntity when loading rows.
 */
package com.shufeng.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ellaria.cjds.request.model.event.ChatMessageEvent;

// Kept by hand in the form greenDAO 3.2.2 generates (the build runs no greenDAO plugin): keep it in step with the entity.
/** 
 * DAO for table "CHAT_MESSAGE_EVENT".
*/
public class ChatMessageEventDao extends AbstractDao<ChatMessageEvent, String> {

    public static final String TABLENAME = "CHAT_MESSAGE_EVENT";

    /**
     * Properties of entity ChatMessageEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * MsgId is the primary key, and each ordinal equals that column's cursor offset.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        public final static Property ChatName = new Property(2, String.class, "chatName", false, "CHAT_NAME");
        public final static Property ChatImage = new Property(3, String.class, "chatImage", false, "CHAT_IMAGE");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Message = new Property(5, String.class, "message", false, "MESSAGE");
        public final static Property ConverstaionType = new Property(6, String.class, "converstaionType", false, "CONVERSTAION_TYPE");
        public final static Property Sender = new Property(7, String.class, "sender", false, "SENDER");
        public final static Property SenderNickname = new Property(8, String.class, "senderNickname", false, "SENDER_NICKNAME");
        public final static Property SenderFaceUrl = new Property(9, String.class, "senderFaceUrl", false, "SENDER_FACE_URL");
        /**
         * Time is a primitive long, which matches its NOT NULL column; every other column is a
         * nullable string.
         */
        public final static Property Time = new Property(10, long.class, "time", false, "TIME");
    }


    public ChatMessageEventDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * config supplies the table and column metadata; this second form also ties the DAO to its
     * session.
     */
    public ChatMessageEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a schema that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement must match the Property ordinals, the bind indexes
        // and the cursor offsets below.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE_EVENT\" (" + //
                "\"MSG_ID\" TEXT PRIMARY KEY ," + // 0: msgId
                "\"CHAT_ID\" TEXT ," + // 1: chatId
                "\"CHAT_NAME\" TEXT ," + // 2: chatName
                "\"CHAT_IMAGE\" TEXT ," + // 3: chatImage
                "\"TYPE\" TEXT ," + // 4: type
                "\"MESSAGE\" TEXT ," + // 5: message
                "\"CONVERSTAION_TYPE\" TEXT ," + // 6: converstaionType
                "\"SENDER\" TEXT ," + // 7: sender
                "\"SENDER_NICKNAME\" TEXT ," + // 8: senderNickname
                "\"SENDER_FACE_URL\" TEXT ," + // 9: senderFaceUrl
                "\"TIME\" INTEGER NOT NULL);"); // 10: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageEvent entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // keeping a value left over from an earlier entity.
        stmt.clearBindings();

        String msgId = entity.getMsgId();
        if (msgId != null) {
            // Bind indexes are 1-based, so each index is the ordinal plus one: msgId at ordinal 0
            // binds at 1, and time at ordinal 10 binds at 11.
            stmt.bindString(1, msgId);
        }

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }

        String chatName = entity.getChatName();
        if (chatName != null) {
            stmt.bindString(3, chatName);
        }

        String chatImage = entity.getChatImage();
        if (chatImage != null) {
            stmt.bindString(4, chatImage);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }

        String converstaionType = entity.getConverstaionType();
        if (converstaionType != null) {
            stmt.bindString(7, converstaionType);
        }

        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(8, sender);
        }

        String senderNickname = entity.getSenderNickname();
        if (senderNickname != null) {
            stmt.bindString(9, senderNickname);
        }

        String senderFaceUrl = entity.getSenderFaceUrl();
        if (senderFaceUrl != null) {
            stmt.bindString(10, senderFaceUrl);
        }
        // time is always bound, which satisfies its NOT NULL column.
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageEvent entity) {
        // This mirrors the DatabaseStatement version for the platform statement type; keep both
        // identical whenever fields change.
        stmt.clearBindings();

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }

        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }

        String chatName = entity.getChatName();
        if (chatName != null) {
            stmt.bindString(3, chatName);
        }

        String chatImage = entity.getChatImage();
        if (chatImage != null) {
            stmt.bindString(4, chatImage);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(6, message);
        }

        String converstaionType = entity.getConverstaionType();
        if (converstaionType != null) {
            stmt.bindString(7, converstaionType);
        }

        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(8, sender);
        }

        String senderNickname = entity.getSenderNickname();
        if (senderNickname != null) {
            stmt.bindString(9, senderNickname);
        }

        String senderFaceUrl = entity.getSenderFaceUrl();
        if (senderFaceUrl != null) {
            stmt.bindString(10, senderFaceUrl);
        }
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, and a NULL column gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ChatMessageEvent readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so offset + ordinal selects
        // each column; with offset 0, time comes from column 10. The constructor's argument order
        // must match the ordinals.
        ChatMessageEvent entity = new ChatMessageEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chatImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // message
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // converstaionType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sender
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // senderNickname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // senderFaceUrl
            cursor.getLong(offset + 10) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMessageEvent entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets, and NULL
        // columns become null.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChatImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConverstaionType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSender(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSenderNickname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSenderFaceUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTime(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ChatMessageEvent entity, long rowId) {
        // rowId is ignored because the key is the app-supplied msgId rather than SQLite's row id,
        // so the key after insert is the one the entity already had.
        return entity.getMsgId();
    }
    
    @Override
    public String getKey(ChatMessageEvent entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMessageEvent entity) {
        // Returns true only when the entity has a msgId set.
        return entity.getMsgId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update operations to run on this DAO's entities.
        return true;
    }
    
}
