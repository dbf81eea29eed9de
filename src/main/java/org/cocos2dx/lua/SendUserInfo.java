/*
 * Handles a request carrying the current game role as a JSON string: it parses the role fields on
 * the UI thread, stores them in AppActivity.gameRoleInfo and reports them to the YM game SDK with
 * a numeric event type.
 */
package org.cocos2dx.lua;

import android.util.Log;

import net.draroren.android.YMGameSDKManager;
import net.draroren.android.base.model.YMGameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements  IHandler{
    @Override
    public String handle(AppInterface app, String fun,  final String arg, String key)
            throws Exception
    {
        Log.e("aow", "SendUserInfoAll");
        // Work is posted to the UI thread, so handle returns an empty string at once and JSON
        // errors never reach the caller.
        app._activity.runOnUiThread(new Runnable() {
            public void run() {
            try {
                JSONObject json_obj=new JSONObject(arg);
                Log.e("json_obj==",json_obj.toString());
                //roleId 角色id，roleName 角色名，roleLevel 角色等级,balance 元宝,svrid 服务器id,svrName 服务器名,partName 帮派
                String roleId=json_obj.getString("roleId");
                String roleName=json_obj.getString("roleName");
                String roleLevel=json_obj.getString("roleLevel");
                // balance is read as a string and parsed to int, so "250" becomes 250.
                int balance=Integer.parseInt(json_obj.getString("balance"));
                String svrId=json_obj.getString("svrid");
                String svrName=json_obj.getString("svrName");
                // partName is not read from the JSON; it is always this fixed text.
                String partName="帮派";
                String vip=json_obj.getString("vip");
                // Type mapping: login gives 1, level gives 2, create gives 3; any other value
                // keeps the default 1, so "logout" is sent as 1.
                int type_info=1;
                String type=json_obj.getString("type");
                if(type.equals("login"))
                {
                    type_info=1;
                }else if(type.equals("create"))
                {
                    type_info=3;
                }else if(type.equals("level"))
                {
                    type_info=2;
                }
                // The role is kept in a static field of AppActivity as well as passed to
                // setExtData.
                AppActivity.gameRoleInfo = new YMGameRoleInfo(roleId, roleName, roleLevel, balance, svrId,
                        svrName,
                        partName, vip);
                YMGameSDKManager.getInstance().setExtData(AppInterface.getActivity(),type_info,AppActivity.gameRoleInfo);
            } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        return "";
    }
}
