/*
 * Withdrawal request holding zfbLogin, zfbName and a gold amount, all set by the constructor.
 */
package com.ellaria.cjds.request.model.request;

import lombok.Data;

/**
 * 提现
 */
@Data
public class WithdrawRequest {

    String zfbLogin;
    String zfbName;
    int gold;

    public WithdrawRequest(String zfbLogin,String zfbName,int gold){
        this.zfbLogin=zfbLogin;
        this.zfbName=zfbName;
        this.gold=gold;
    }
}
