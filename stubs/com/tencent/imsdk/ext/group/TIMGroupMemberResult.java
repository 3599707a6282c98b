// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): outcome of inviting or removing one member.
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    /** The call did nothing for this user (not allowed, not a member ...). */
    public static final long RESULT_FAIL = 0;
    public static final long RESULT_SUCC = 1;
    /** Invite only: the user already was a member. */
    public static final long RESULT_ALREADY_MEMBER = 2;

    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public String getUser() {
        return user;
    }

    public long getResult() {
        return result;
    }
}
