// Stand-in for the Tencent IM SDK (com.tencent.imsdk): receives new messages of the logged-in user.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Called on the main thread; the return value is ignored by this stand-in. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
