/*
 * Maps UserInfo objects to and from rows of a table keyed by a long id in the "_id" column.
 * Properties fixes each column's ordinal. Statement parameters use ordinal plus one and cursor
 * reads use offset plus ordinal, so score, at position 16, binds at 17. Text columns are nullable
 * and skipped when null. The id and the five int fields are primitives stored in NOT NULL columns
 * and are always written. After an insert, the row id the database reports is copied into the
 * entity.
 */
package com.shufeng.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ellaria.cjds.request.model.response.UserInfo;

// Kept by hand in the form greenDAO 3.2.2 generates (the build runs no greenDAO plugin): keep it in step with the entity.
/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as a primitive long, so the id always holds a value; the table stores it in
         * "_id", not "ID".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Logincode = new Property(1, String.class, "logincode", false, "LOGINCODE");
        public final static Property Yxtoken = new Property(2, String.class, "yxtoken", false, "YXTOKEN");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property Username = new Property(4, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        /**
         * Primitive int fields such as gender map to NOT NULL INTEGER columns and are bound and
         * read without null checks.
         */
        public final static Property Gender = new Property(8, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(9, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Bio = new Property(10, String.class, "bio", false, "BIO");
        public final static Property LvPay = new Property(11, int.class, "lvPay", false, "LV_PAY");
        public final static Property LvPayName = new Property(12, String.class, "lvPayName", false, "LV_PAY_NAME");
        public final static Property LvScore = new Property(13, int.class, "lvScore", false, "LV_SCORE");
        public final static Property LvscoreName = new Property(14, String.class, "lvscoreName", false, "LVSCORE_NAME");
        public final static Property Money = new Property(15, int.class, "money", false, "MONEY");
        public final static Property Score = new Property(16, int.class, "score", false, "SCORE");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes "_id" an alias of SQLite's rowid, so the id column and the row
        // id are the same value.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOGINCODE\" TEXT ," + // 1: logincode
                "\"YXTOKEN\" TEXT ," + // 2: yxtoken
                "\"TOKEN\" TEXT ," + // 3: token
                "\"USERNAME\" TEXT ," + // 4: username
                "\"NICKNAME\" TEXT ," + // 5: nickname
                "\"MOBILE\" TEXT ," + // 6: mobile
                "\"AVATAR\" TEXT ," + // 7: avatar
                "\"GENDER\" INTEGER NOT NULL ," + // 8: gender
                "\"BIRTHDAY\" TEXT ," + // 9: birthday
                "\"BIO\" TEXT ," + // 10: bio
                "\"LV_PAY\" INTEGER NOT NULL ," + // 11: lvPay
                "\"LV_PAY_NAME\" TEXT ," + // 12: lvPayName
                "\"LV_SCORE\" INTEGER NOT NULL ," + // 13: lvScore
                "\"LVSCORE_NAME\" TEXT ," + // 14: lvscoreName
                "\"MONEY\" INTEGER NOT NULL ," + // 15: money
                "\"SCORE\" INTEGER NOT NULL);"); // 16: score
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first turns every skipped null text field into NULL instead of the value bound
        // for the previous entity.
        stmt.clearBindings();
        // The id is always bound, even when it is 0, because the field is a primitive with no
        // absent state.
        stmt.bindLong(1, entity.getId());

        String logincode = entity.getLogincode();
        if (logincode != null) {
            stmt.bindString(2, logincode);
        }

        String yxtoken = entity.getYxtoken();
        if (yxtoken != null) {
            stmt.bindString(3, yxtoken);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
        // Gender has ordinal 8 and so binds at parameter 9; the int is widened to long for
        // binding.
        stmt.bindLong(9, entity.getGender());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }

        String bio = entity.getBio();
        if (bio != null) {
            stmt.bindString(11, bio);
        }
        stmt.bindLong(12, entity.getLvPay());

        String lvPayName = entity.getLvPayName();
        if (lvPayName != null) {
            stmt.bindString(13, lvPayName);
        }
        stmt.bindLong(14, entity.getLvScore());

        String lvscoreName = entity.getLvscoreName();
        if (lvscoreName != null) {
            stmt.bindString(15, lvscoreName);
        }
        stmt.bindLong(16, entity.getMoney());
        // The last parameter, 17, matches the seventeen columns of the CREATE statement. A new
        // column needs an ordinal in Properties, a column in the table and matching code in both
        // bindValues and both readEntity overloads.
        stmt.bindLong(17, entity.getScore());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
        // Same bindings as the DatabaseStatement overload, for the platform statement type.
        stmt.bindLong(1, entity.getId());

        String logincode = entity.getLogincode();
        if (logincode != null) {
            stmt.bindString(2, logincode);
        }

        String yxtoken = entity.getYxtoken();
        if (yxtoken != null) {
            stmt.bindString(3, yxtoken);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
        stmt.bindLong(9, entity.getGender());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }

        String bio = entity.getBio();
        if (bio != null) {
            stmt.bindString(11, bio);
        }
        stmt.bindLong(12, entity.getLvPay());

        String lvPayName = entity.getLvPayName();
        if (lvPayName != null) {
            stmt.bindString(13, lvPayName);
        }
        stmt.bindLong(14, entity.getLvScore());

        String lvscoreName = entity.getLvscoreName();
        if (lvscoreName != null) {
            stmt.bindString(15, lvscoreName);
        }
        stmt.bindLong(16, entity.getMoney());
        stmt.bindLong(17, entity.getScore());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check: the key column is NOT NULL, and it is read as the first of this entity's
        // columns.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals, so with offset 0, money is cursor column 15
        // and score is column 16; the int columns are NOT NULL and read without isNull checks.
        UserInfo entity = new UserInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logincode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yxtoken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // username
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nickname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
            cursor.getInt(offset + 8), // gender
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // birthday
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bio
            cursor.getInt(offset + 11), // lvPay
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lvPayName
            cursor.getInt(offset + 13), // lvScore
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lvscoreName
            cursor.getInt(offset + 15), // money
            cursor.getInt(offset + 16) // score
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing object, including its id, from the same column
        // positions as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLogincode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYxtoken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.getInt(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBio(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLvPay(cursor.getInt(offset + 11));
        entity.setLvPayName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLvScore(cursor.getInt(offset + 13));
        entity.setLvscoreName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMoney(cursor.getInt(offset + 15));
        entity.setScore(cursor.getInt(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the row id the database reports in the entity, so the object carries its key
        // after the insert; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        if(entity != null) {
            // The primitive id is boxed, so a non-null entity never yields a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Throws for every entity, since the primitive id has no null state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
