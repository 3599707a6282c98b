// Stand-in for the Tencent IM SDK (com.tencent.imsdk.group): base group queries, same data as TIMGroupManager.
package com.tencent.imsdk.group;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

public class GroupBaseManager {
    private static final GroupBaseManager INSTANCE = new GroupBaseManager();

    public static GroupBaseManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        TIMGroupManager.getInstance().getGroupInfo(groupIds, callBack);
    }
}
