// Stand-in for the Tencent IM SDK (com.tencent.imsdk): numeric member roles.
package com.tencent.imsdk;

public final class TIMGroupMemberRoleType {
    public static final int ROLE_TYPE_NOT_MEMBER = 0;
    public static final int ROLE_TYPE_NORMAL = 200;
    public static final int ROLE_TYPE_ADMIN = 300;
    public static final int ROLE_TYPE_OWNER = 400;

    private TIMGroupMemberRoleType() {
    }
}
